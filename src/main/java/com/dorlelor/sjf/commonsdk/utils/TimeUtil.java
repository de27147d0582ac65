package com.dorlelor.sjf.commonsdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the servers' epoch stamps for display, in the device's time zone.
 */
public class TimeUtil {

    /**
     * Stamps below this are taken as seconds (10 digits until the year 2286), larger ones as
     * milliseconds (13 digits).
     */
    private static final long MAX_SECONDS_STAMP = 99999999999L;

    private TimeUtil() {
    }

    /**
     * Epoch stamp (milliseconds, or seconds) to "yyyy-MM-dd HH:mm:ss", e.g. 1700000000000 gives
     * "2023-11-15 06:13:20" in UTC+8.
     */
    public static String stampToDate(long stamp) {
        long millis = Math.abs(stamp) <= MAX_SECONDS_STAMP ? stamp * 1000L : stamp;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
