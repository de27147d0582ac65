package com.dorlelor.sjf.commonsdk.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic without binary floating-point error: each operand is taken by its shortest
 * decimal form (0.1 is 0.1, not 0.1000000000000000055...), the operation is exact in BigDecimal,
 * and only the result becomes a double again. So add(0.1, 0.2) is 0.3 and multiply(19.9, 3) is 59.7.
 */
public class CalculateUtil {

    private CalculateUtil() {
    }

    private static BigDecimal dec(double v) {
        return BigDecimal.valueOf(v);
    }

    public static double add(double v1, double v2) {
        return dec(v1).add(dec(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return dec(v1).subtract(dec(v2)).doubleValue();
    }

    public static double multiply(double v1, double v2) {
        return dec(v1).multiply(dec(v2)).doubleValue();
    }

    /**
     * v1 / v2 rounded half-up to scale decimals, e.g. divide(1999, 100.0, 2) = 19.99 (cents to
     * yuan) and divide(2, 3, 2) = 0.67. A zero divisor throws ArithmeticException.
     */
    public static double divide(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("scale must be zero or positive");
        }
        return dec(v1).divide(dec(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
