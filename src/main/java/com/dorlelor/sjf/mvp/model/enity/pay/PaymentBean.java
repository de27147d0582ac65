package com.dorlelor.sjf.mvp.model.enity.pay;

import lombok.Data;

/**
 * The user's current pay code. expire is when it stops working, in epoch milliseconds as text.
 */
@Data
public class PaymentBean {
    private String payKey;
    private String expire;
}
