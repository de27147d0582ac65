// Stand-in for HMS Scan Kit (com.huawei.hms, LIBS.md group 16): only the members this app calls, written from its call sites.
// Plain stand-in: it does not rebuild the SDK; it only lets the code run.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.util.Log;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

/**
 * Starting a scan. There is no camera and no scanner here, so no scan screen is started and no
 * result ever comes back to {@code onActivityResult}.
 */
public final class ScanUtil {

    private static final String TAG = "ScanUtil";

    /** Returned by {@link #startScan}: no scanner is available. */
    private static final int ERROR_NO_SCANNER = -1;

    private ScanUtil() {
    }

    /**
     * Starts nothing and returns an error code (-1): there is no camera scanner here.
     */
    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        Log.w(TAG, "startScan: no camera scanner here, request " + requestCode + " not started");
        return ERROR_NO_SCANNER;
    }
}
