// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, LIBS.md group 27): only the members this app calls, written from its call sites.
// Plain stand-in: it does not rebuild the SDK; it only lets the code run. There is no WeChat here.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * A payment request; the fields are filled from the server's prepay answer.
 */
public class PayReq extends BaseReq {

    /** The type of a payment, the same as {@code BaseResp.getType()} of its answer. */
    private static final int TYPE_PAY = 5;

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    public PayReq() {
    }

    @Override
    public int getType() {
        return TYPE_PAY;
    }
}
