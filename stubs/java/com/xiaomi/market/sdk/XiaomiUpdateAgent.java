// Stand-in for the Xiaomi market update SDK (com.xiaomi.market.sdk, LIBS.md group 29): only the members this app calls, written from its call sites.
// Plain stand-in: it does not rebuild the SDK; it only lets the code run.
package com.xiaomi.market.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Update checks through the Xiaomi app market. There is no market here, so nothing is checked.
 */
public final class XiaomiUpdateAgent {

    private static final String TAG = "XiaomiUpdateAgent";

    private XiaomiUpdateAgent() {
    }

    /**
     * Does nothing but log: there is no Xiaomi market to ask for updates.
     */
    public static void update(Context context) {
        Log.i(TAG, "update: no Xiaomi market here, no update check");
    }
}
