// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, LIBS.md group 26): only the members this app calls, written from its call sites.
// Plain stand-in: it does not rebuild the SDK; it only lets the code run. There is no IM service here.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * Entry point of the chat UI kit. {@link #init} only records its arguments; {@link #login} always
 * fails, since there is no IM service to log into.
 */
public final class TUIKit {

    private static final String TAG = "TUIKit";

    private static TUIKitConfigs configs;
    private static Context appContext;
    private static int sdkAppId;

    private TUIKit() {
    }

    /**
     * The configuration of the process, created on first use. {@link #init} replaces it.
     */
    public static synchronized TUIKitConfigs getConfigs() {
        if (configs == null) {
            configs = new TUIKitConfigs();
        }
        return configs;
    }

    public static synchronized void init(Context context, int appId, TUIKitConfigs config) {
        Context application = context == null ? null : context.getApplicationContext();
        appContext = application != null ? application : context;
        sdkAppId = appId;
        if (config != null) {
            configs = config;
        }
        Log.i(TAG, "init: app id " + appId + " recorded; no IM service here");
    }

    /**
     * Always fails: {@code callBack.onError("TUIKit", -1, "no IM service here")} is called on the
     * main thread, after this method has returned.
     */
    public static void login(final String userId, String userSig, final IUIKitCallBack callBack) {
        Log.w(TAG, "login: no IM service here, user " + userId + " not logged in");
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(TAG, -1, "no IM service here");
            }
        });
    }
}
