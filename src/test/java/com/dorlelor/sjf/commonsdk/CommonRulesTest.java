/*
 * Plain JUnit checks of static helpers, with no Android runtime. They cover decimal money
 * arithmetic compared with zero tolerance, mobile-number validation and masking, and timestamp
 * formatting under a pinned time zone.
 */
package com.dorlelor.sjf.commonsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorlelor.sjf.commonsdk.utils.CalculateUtil;
import com.dorlelor.sjf.commonsdk.utils.CommonUtils;
import com.dorlelor.sjf.commonsdk.utils.TimeUtil;

import org.junit.Test;

import java.util.TimeZone;

/** Money arithmetic, mobile-number rules and date format of the common utilities (plain JVM). */
public class CommonRulesTest {

    @Test
    public void moneyArithmeticIsExact() {
        // A delta of 0 demands the exact double. Raw double addition of 0.1 and 0.2 gives
        // 0.30000000000000004, so a pass shows the helper adds in decimal.
        assertEquals(0.3, CalculateUtil.add(0.1, 0.2), 0);
        assertEquals(11.5, CalculateUtil.sub(100.0, 88.5), 0);
        assertEquals(59.7, CalculateUtil.multiply(19.9, 3), 0);
        // cart total: 12.50 x 2 + 3.00 x 1
        assertEquals(28.0, CalculateUtil.add(CalculateUtil.multiply(12.5, 2), CalculateUtil.multiply(3.0, 1)), 0);
        // cents to yuan, rounded half up to 2 places
        assertEquals(19.99, CalculateUtil.divide(1999, 100.0, 2), 0);
        assertEquals(12.5, CalculateUtil.divide(1250, 100.0, 2), 0);
        // 2 / 3 is 0.666..., and half-up rounding to two places gives 0.67.
        assertEquals(0.67, CalculateUtil.divide(2, 3, 2), 0);
    }

    @Test
    public void mobileNumbersAreCheckedAndMasked() {
        assertTrue(CommonUtils.isMobile("13812345678"));
        assertTrue(CommonUtils.isMobile("19900001111"));
        // A second digit of 2 is refused while 3 and 9 pass. Ten digits, twelve digits and a
        // letter also fail.
        assertFalse(CommonUtils.isMobile("12812345678"));
        assertFalse(CommonUtils.isMobile("1381234567"));
        assertFalse(CommonUtils.isMobile("138123456789"));
        assertFalse(CommonUtils.isMobile("1381234567a"));
        assertFalse(CommonUtils.isMobile(null));

        // Masking keeps the first three and last four digits. Text that is not a number passes
        // through unchanged, and null becomes empty.
        assertEquals("138****5678", CommonUtils.formatMobile("13812345678"));
        assertEquals("小王", CommonUtils.formatMobile("小王"));
        assertEquals("", CommonUtils.formatMobile(null));
    }

    @Test
    public void stampsFormatAsDateTime() {
        TimeZone saved = TimeZone.getDefault();
        // Pinning UTC+8 makes the output independent of the machine, and restoring it in finally
        // keeps other tests unaffected.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals("2023-11-15 06:13:20", TimeUtil.stampToDate(1700000000000L));
            // The same instant given in seconds must format identically, so the helper tells the
            // two scales apart.
            assertEquals("2023-11-15 06:13:20", TimeUtil.stampToDate(1700000000L)); // seconds
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
