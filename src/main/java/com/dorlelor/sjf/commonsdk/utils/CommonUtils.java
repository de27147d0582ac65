package com.dorlelor.sjf.commonsdk.utils;

import java.util.regex.Pattern;

/**
 * Small text helpers of the shop: mobile numbers and product detail HTML.
 */
public class CommonUtils {

    /**
     * A mainland China mobile number: 11 digits, "1" then 3-9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private CommonUtils() {
    }

    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * Hides the middle four digits of an 11-digit number: "13812345678" gives "138****5678".
     * Anything else (a nickname, a short number) is shown as it is; null gives "".
     */
    public static String formatMobile(String mobile) {
        if (mobile == null) {
            return "";
        }
        String m = mobile.trim();
        if (m.length() == 11 && m.matches("\\d{11}")) {
            return m.substring(0, 3) + "****" + m.substring(7);
        }
        return mobile;
    }

    /**
     * Wraps a product's HTML detail in a page fitted to the phone's width: images and tables
     * shrink to the screen instead of overflowing it. null gives an empty page.
     */
    public static String getContentHtml(String content) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=no\">"
                + "<style>html,body{margin:0;padding:0;word-wrap:break-word;}"
                + "img{max-width:100%;height:auto;}"
                + "table{max-width:100%;}</style></head><body>"
                + (content == null ? "" : content)
                + "</body></html>";
    }
}
