// Stand-in for RxTool (com.vondear.rxtool, LIBS.md group 7): only the members this app calls, written from its call sites.
package com.vondear.rxtool;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number helpers for money amounts. Every amount is shown with exactly two decimals, rounded half up:
 * 12.5 gives "12.50", "3" gives "3.00" and 2.675 gives "2.68".
 * <p>
 * The app passes int, float and double values (and {@code String.valueOf(...)} of them). The int, long
 * and float overloads keep the value exact: a float widened to double would carry binary noise
 * (2.675f is 2.6749999523... as a double) and could round the wrong way.
 */
public final class RxDataTool {

    private static final String ZERO = "0.00";

    private RxDataTool() {
    }

    public static String getAmountValue(int value) {
        return twoDecimals(BigDecimal.valueOf(value));
    }

    public static String getAmountValue(long value) {
        return twoDecimals(BigDecimal.valueOf(value));
    }

    public static String getAmountValue(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return ZERO;
        }
        // Float.toString gives the shortest decimal that reads back as this float.
        return twoDecimals(new BigDecimal(Float.toString(value)));
    }

    public static String getAmountValue(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return ZERO;
        }
        return twoDecimals(BigDecimal.valueOf(value));
    }

    /**
     * Formats a number given as text. Null, empty or unparseable text gives "0.00".
     */
    public static String getAmountValue(String value) {
        BigDecimal number = parse(value);
        return number == null ? ZERO : twoDecimals(number);
    }

    /**
     * Same as {@link #getAmountValue(String)}: the text as a number with two decimals, "0.00" when it
     * is not a number.
     */
    public static String format2Decimals(String value) {
        return getAmountValue(value);
    }

    /**
     * Parses a float from text (surrounding blanks allowed). Null, empty or unparseable text gives 0.
     */
    public static float stringToFloat(String value) {
        if (value == null) {
            return 0f;
        }
        try {
            float result = Float.parseFloat(value.trim());
            return Float.isNaN(result) || Float.isInfinite(result) ? 0f : result;
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    private static BigDecimal parse(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String twoDecimals(BigDecimal number) {
        return number.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
