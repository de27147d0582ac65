// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, LIBS.md group 27): only the members this app calls, written from its call sites.
// Plain stand-in: it does not rebuild the SDK; it only lets the code run. There is no WeChat here.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * The link between the app and WeChat, created by {@link WXAPIFactory}.
 */
public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
