/*
 * Lombok data holder for the create-order response's orderId.
 */
package com.dorlelor.sjf.easy_charge.mvp.model.entity;

import lombok.Data;

@Data
public class CreateOrderBean {
    private String orderId;
}
