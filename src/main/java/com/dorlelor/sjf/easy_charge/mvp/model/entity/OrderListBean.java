/*
 * Lombok @Data generates accessors for each order list field; prices and amounts are ints, times
 * and statuses strings.
 */
package com.dorlelor.sjf.easy_charge.mvp.model.entity;

import lombok.Data;

@Data
public class OrderListBean {

    private String orderId;
    private int orderPrice;
    private String chargeAccount;
    private int amountPay;
    private int productId;
    private int buyNum;
    private String orderStatus;
    private String payType;
    private String payStatus;
    private String orderTime;
    private String finishTime;
    private String productName;
    private String buyDuration;
}
