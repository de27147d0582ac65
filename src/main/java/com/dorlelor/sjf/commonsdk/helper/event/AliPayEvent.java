package com.dorlelor.sjf.commonsdk.helper.event;

import java.util.Map;

/**
 * The result of an Alipay payment, posted by AliPayHelper on the event bus. The map holds
 * Alipay's keys: "resultStatus" ("9000" paid, "6001" cancelled by the user, "4000" failed, ...),
 * "result" and "memo".
 */
public class AliPayEvent {

    private final Map<String, String> result;

    public AliPayEvent(Map<String, String> result) {
        this.result = result;
    }

    public Map<String, String> getResult() {
        return result;
    }
}
