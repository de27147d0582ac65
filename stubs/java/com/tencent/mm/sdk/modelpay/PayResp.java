// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, LIBS.md group 27): only the members this app calls, written from its call sites.
// Plain stand-in: it does not rebuild the SDK; it only lets the code run. There is no WeChat here.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * The answer to a {@link PayReq}: the error code says whether the user paid (0), failed (-1) or
 * cancelled (-2); {@link #prepayId} names the payment it answers.
 */
public class PayResp extends BaseResp {

    public String prepayId;

    public PayResp() {
    }

    @Override
    public int getType() {
        return 5;
    }
}
