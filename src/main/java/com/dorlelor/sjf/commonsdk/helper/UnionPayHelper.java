package com.dorlelor.sjf.commonsdk.helper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Starts a UnionPay payment for the transaction number the server issued (payInfo). UnionPay
 * answers the calling activity through onActivityResult, with the extra "pay_result" set to
 * "success", "fail" or "cancel".
 *
 * No UnionPay SDK is part of this build (the payment SDKs are not rebuilt), so every payment ends
 * unpaid: the activity of the given context receives, on the main thread, the result a user
 * cancelling in UnionPay gives ("pay_result" = "cancel", RESULT_CANCELED).
 */
public class UnionPayHelper {

    private static final String TAG = "UnionPayHelper";
    /** The request code UnionPay answers with. */
    public static final int REQUEST_CODE = 10;
    public static final String PAY_RESULT = "pay_result";
    public static final String PAY_RESULT_CANCEL = "cancel";

    private UnionPayHelper() {
    }

    public static void pay(Context context, String payInfo) {
        final Activity activity = findActivity(context);
        if (activity == null) {
            Log.w(TAG, "pay: no activity to answer");
            return;
        }
        final Intent data = new Intent();
        data.putExtra(PAY_RESULT, PAY_RESULT_CANCEL);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                deliverResult(activity, data);
            }
        });
    }

    private static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Calls the activity's onActivityResult, as the system does when the pay screen closes.
     */
    private static void deliverResult(Activity activity, Intent data) {
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, REQUEST_CODE, Activity.RESULT_CANCELED, data);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "deliverResult", e);
        }
    }
}
