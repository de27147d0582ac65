package com.dorlelor.oil.mvp.model.entity;

import lombok.Data;

/**
 * 订单支付详情
 */

@Data
public class OrderPayBean {
    private String orderId; //订单id
    private String gasName; //油站名称
    private String oilNo;   //油品
    private String gunNo;   //枪号
    private String liter;   //升数
    /**
     * Every field, amounts included, is text and must be parsed before arithmetic.
     */
    private String orderPrice; //油品单价
    private String fallPrice;  //立减
    private String orderPay;   //实付金额
}
