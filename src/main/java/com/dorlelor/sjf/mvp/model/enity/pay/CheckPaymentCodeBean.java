package com.dorlelor.sjf.mvp.model.enity.pay;

import lombok.Data;

/**
 * The merchant behind a scanned payment code.
 */
@Data
public class CheckPaymentCodeBean {
    private String merchantCode;
    private String merchantName;
}
