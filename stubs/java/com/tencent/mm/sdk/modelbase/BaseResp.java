// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, LIBS.md group 27): only the members this app calls, written from its call sites.
// Plain stand-in: it does not rebuild the SDK; it only lets the code run. There is no WeChat here.
package com.tencent.mm.sdk.modelbase;

/**
 * A response from WeChat: an error code (see {@link ErrCode}), an error text, and the kind of
 * request it answers ({@link #getType()}; 5 is a payment).
 */
public abstract class BaseResp {

    /** Result codes; compile-time constants, usable as case labels. */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public int errCode;

    public String errStr;

    public abstract int getType();
}
