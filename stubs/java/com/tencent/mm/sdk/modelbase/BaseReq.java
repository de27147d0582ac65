// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, LIBS.md group 27): only the members this app calls, written from its call sites.
// Plain stand-in: it does not rebuild the SDK; it only lets the code run. There is no WeChat here.
package com.tencent.mm.sdk.modelbase;

/**
 * A request sent to WeChat. {@link #getType()} tells which kind of request it is.
 */
public abstract class BaseReq {

    public abstract int getType();
}
