// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, LIBS.md group 27): only the members this app calls, written from its call sites.
// Plain stand-in: it does not rebuild the SDK; it only lets the code run. There is no WeChat here.
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * WeChat sign-in: the app sends a {@link Req}; WeChat answers with a {@link Resp} whose
 * {@link Resp#code} is the temporary code that the server exchanges for the user's identity.
 */
public final class SendAuth {

    /** The type of a sign-in request and of its answer (a payment is 5). */
    private static final int TYPE_AUTH = 1;

    private SendAuth() {
    }

    public static class Req extends BaseReq {

        public String scope;

        public String state;

        public Req() {
        }

        @Override
        public int getType() {
            return TYPE_AUTH;
        }
    }

    public static class Resp extends BaseResp {

        public String code;

        public Resp() {
        }

        @Override
        public int getType() {
            return TYPE_AUTH;
        }
    }
}
