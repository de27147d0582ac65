/*
 * Holds the eight string values returned when an order is created, from the order id through to a
 * signature. Every value follows the same rule: the setter stores an empty string for null and the
 * getter returns an empty string for a field never set. Code that reads this bean can therefore
 * pass or compare values without null checks. The class has no logic linking the fields; each is
 * set and read on its own.
 */
package com.dorlelor.sjf.mvp.model.enity.product.order;

public class CreateOrderResponseBean {
    private String orderId;
    private String payInfo;
    private String appId;
    /**
     * Kept as a string rather than a number, so any numeric use needs parsing by the caller. An
     * unset value reads as an empty string, and a numeric parse such as Long.parseLong rejects it
     * with NumberFormatException.
     */
    private String timeStamp;
    private String nonceStr;
    private String partnerId;
    private String prepayId;
    private String sign;

    public String getOrderId() {
        if (orderId == null) {
            return "";
        }
        return orderId;
    }

    public void setOrderId(String orderId) {
        if (orderId == null) {
            orderId = "";
        }
        this.orderId = orderId;
    }

    public String getPayInfo() {
        if (payInfo == null) {
            return "";
        }
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        if (payInfo == null) {
            payInfo = "";
        }
        this.payInfo = payInfo;
    }

    public String getAppId() {
        if (appId == null) {
            return "";
        }
        return appId;
    }

    public void setAppId(String appId) {
        if (appId == null) {
            appId = "";
        }
        this.appId = appId;
    }

    public String getTimeStamp() {
        if (timeStamp == null) {
            return "";
        }
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        if (timeStamp == null) {
            timeStamp = "";
        }
        this.timeStamp = timeStamp;
    }

    public String getNonceStr() {
        if (nonceStr == null) {
            return "";
        }
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        if (nonceStr == null) {
            nonceStr = "";
        }
        this.nonceStr = nonceStr;
    }

    public String getPartnerId() {
        if (partnerId == null) {
            return "";
        }
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        if (partnerId == null) {
            partnerId = "";
        }
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        if (prepayId == null) {
            return "";
        }
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        if (prepayId == null) {
            prepayId = "";
        }
        this.prepayId = prepayId;
    }

    public String getSign() {
        if (sign == null) {
            return "";
        }
        return sign;
    }

    /**
     * The reassignment changes only the parameter; the field itself is written once, by the
     * assignment that follows.
     */
    public void setSign(String sign) {
        if (sign == null) {
            sign = "";
        }
        this.sign = sign;
    }
}
