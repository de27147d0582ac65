package com.dorlelor.sjf.mvp.model.enity.pay;

import lombok.Data;

/**
 * The payment request of a top-up. payInfo is handed to Alipay or UnionPay; appId, partnerId,
 * prepayId, nonceStr, timeStamp and sign fill a WeChat pay request.
 */
@Data
public class PayResponseBean {
    private String orderId;
    private String payInfo;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String sign;
}
