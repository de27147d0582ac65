package com.dorlelor.sjf.commonsdk.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Reads the messages of the payment hub (SignalR method "PayResult"). A message is the servers'
 * usual envelope as JSON text, e.g. {"code":200,"msg":"支付成功","data":{"orderPrice":"12.50",...}};
 * it may also arrive JSON-encoded a second time (a JSON string holding that text).
 */
public class GetHubMessageUtil {

    private GetHubMessageUtil() {
    }

    /**
     * The message as a JSONObject when it reports a payment; null when it is empty, not a JSON
     * object, or carries a code other than 200 (a failed payment).
     */
    public static JSONObject getPayResult(String message) {
        if (TextUtils.isEmpty(message)) {
            return null;
        }
        try {
            Object parsed = JSON.parse(message.trim());
            if (parsed instanceof String) {
                parsed = JSON.parse(((String) parsed).trim());
            }
            if (!(parsed instanceof JSONObject)) {
                return null;
            }
            JSONObject result = (JSONObject) parsed;
            if (result.containsKey("code") && result.getIntValue("code") != 200) {
                return null;
            }
            return result;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
