package com.dorlelor.sjf.mvp.model.enity.promotion;

import lombok.Data;

/**
 * The result of one shake: integral points won, the user's points after it (totalIntegral) and
 * the shakes left today.
 */
@Data
public class ShakeGetIntegralBean {
    private int integral;
    private long totalIntegral;
    private int remainTimes;
}
