/*
 * Result of gas_depreciate_amount: the discounted price, the discount and the expected litres for
 * a quoted amount.
 */
package com.dorlelor.oil.mvp.model.entity;

import lombok.Data;

@Data
public class DepreciateAmountBean {
    /**
     * 折扣后的金额
     */
    private double depreciateAmount;
    /**
     * 折扣
     */
    private double activityDisCountsAmount;

    /**
     * 预计出升
     */
    private double liter;
}
