package com.dorlelor.sjf.mvp.model.event;

/**
 * Posted by the pay-method popups. payType: 0 Alipay, 2 UnionPay, 3 WeChat, 4 account balance.
 * tag tells which screen opened the popup (0 balance top-up, 1 points top-up; 0 by default).
 */
public class SelectPayEvent {
    private int payType;
    private int tag;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
