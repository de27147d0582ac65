/*
 * Result of create_order, holding the new order's id as a String.
 */
package com.dorlelor.oil.mvp.model.entity;

import lombok.Data;

@Data
public class CreateOrderBean {
    private String orderId;//订单号
}
