// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, LIBS.md group 27): only the members this app calls, written from its call sites.
// Plain stand-in: it does not rebuild the SDK; it only lets the code run. There is no WeChat here.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Creates the {@link IWXAPI}. The returned object knows WeChat is not installed, sends nothing and
 * finds no WeChat response in any intent.
 */
public final class WXAPIFactory {

    private WXAPIFactory() {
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
            Log.w(TAG, "sendReq: no WeChat here, request of type "
                    + (req == null ? "null" : String.valueOf(req.getType())) + " not sent (app " + appId + ")");
            return false;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Log.w(TAG, "handleIntent: no WeChat here, no response in the intent");
            return false;
        }
    }
}
