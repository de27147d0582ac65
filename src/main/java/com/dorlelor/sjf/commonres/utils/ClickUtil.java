package com.dorlelor.sjf.commonres.utils;

import android.os.SystemClock;

/**
 * Guards against double taps: a click within MIN_CLICK_INTERVAL ms of the last accepted click is
 * reported as a fast double click (the caller then ignores it). Rejected clicks do not move the
 * window, so a burst of taps still lets one through every MIN_CLICK_INTERVAL ms.
 */
public class ClickUtil {

    public static final long MIN_CLICK_INTERVAL = 500L;

    private static long lastClickTime = Long.MIN_VALUE / 2;

    private ClickUtil() {
    }

    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
