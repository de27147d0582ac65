// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, LIBS.md group 27): only the members this app calls, written from its call sites.
// Plain stand-in: it does not rebuild the SDK; it only lets the code run. There is no WeChat here.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayResp;

/**
 * Creates the {@link IWXAPI}. The returned object knows WeChat is not installed and sends nothing; it
 * holds the last request the app gave it ({@link #lastRequest()}). An answer is read from the extras
 * WeChat puts in the intent that starts the app's entry activity: {@code _wxapi_command_type} (1 sign-in,
 * 5 payment), {@code _wxapi_baseresp_errcode}, {@code _wxapi_baseresp_errstr}, and
 * {@code _wxapi_sendauth_resp_token} (the sign-in code) or {@code _wxapi_payresp_prepayid}.
 */
public final class WXAPIFactory {

    private static final String COMMAND_TYPE = "_wxapi_command_type";
    private static final int COMMAND_SENDAUTH = 1;
    private static final int COMMAND_PAY_BY_WX = 5;

    private static volatile BaseReq lastRequest;

    private WXAPIFactory() {
    }

    /** The last request the app handed to {@link IWXAPI#sendReq}, or null; WeChat is not here to take it. */
    public static BaseReq lastRequest() {
        return lastRequest;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    /**
     * The context is not used: the app calls this from a field initializer, before the activity has a
     * base context.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new NoWeChatApi(appId);
    }

    private static final class NoWeChatApi implements IWXAPI {

        private static final String TAG = "WXAPI";

        private String appId;

        NoWeChatApi(String appId) {
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            Log.i(TAG, "registerApp: " + appId + " (no WeChat here)");
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return false;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            lastRequest = req;
            Log.w(TAG, "sendReq: no WeChat here, request of type "
                    + (req == null ? "null" : String.valueOf(req.getType())) + " not sent (app " + appId + ")");
            return false;
        }

        /** Hands the answer in the intent's extras to the handler; false when the intent holds none. */
        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            int command = extras == null ? 0 : extras.getInt(COMMAND_TYPE, 0);
            BaseResp resp;
            if (command == COMMAND_SENDAUTH) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = extras.getString("_wxapi_sendauth_resp_token");
                resp = auth;
            } else if (command == COMMAND_PAY_BY_WX) {
                PayResp pay = new PayResp();
                pay.prepayId = extras.getString("_wxapi_payresp_prepayid");
                resp = pay;
            } else {
                Log.w(TAG, "handleIntent: no WeChat response in the intent");
                return false;
            }
            resp.errCode = extras.getInt("_wxapi_baseresp_errcode", 0);
            resp.errStr = extras.getString("_wxapi_baseresp_errstr");
            handler.onResp(resp);
            return true;
        }
    }
}
