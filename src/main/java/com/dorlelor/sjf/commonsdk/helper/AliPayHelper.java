package com.dorlelor.sjf.commonsdk.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.dorlelor.sjf.commonsdk.helper.event.AliPayEvent;

import org.simple.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts an Alipay payment for the order string the server signed (payInfo) and posts the result
 * as an AliPayEvent on the event bus, which the paying screen listens to.
 *
 * No Alipay SDK is part of this build (the payment SDKs are not rebuilt), so every payment ends
 * unpaid: the result is Alipay's "user cancelled" answer, resultStatus "6001", posted on the main
 * thread as the SDK's answer would be.
 */
public class AliPayHelper {

    public static final String RESULT_STATUS_CANCELLED = "6001";

    private AliPayHelper() {
    }

    public static void pay(Activity activity, String payInfo) {
        final Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "用户取消");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new AliPayEvent(result));
            }
        });
    }
}
