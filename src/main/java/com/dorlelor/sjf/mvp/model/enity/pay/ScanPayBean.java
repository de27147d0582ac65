package com.dorlelor.sjf.mvp.model.enity.pay;

import lombok.Data;

/**
 * A finished payment to a merchant. orderPrice is the amount paid in yuan.
 */
@Data
public class ScanPayBean {
    private String orderId;
    private double orderPrice;
    private String merchantName;
    private String payTime;
}
