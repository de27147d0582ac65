/*
 * Hand-written holder for order payment display details whose string getters and setters never
 * yield null. Null becomes an empty string on both write and read.
 */
package com.dorlelor.sjf.easy_charge.mvp.model.entity;

public class OrderPayBean {

    private String orderId;
    private String productName;
    private String buyDetails;
    private String buyDurationName;
    /**
     * Prices here are doubles and need no null handling, since primitives default to 0.0.
     */
    private double orderPrice;
    private double orderPay;

    public String getOrderId() {
        // The read-side check also covers fields that were never set, because a new object starts
        // with null strings; for example, getOrderId() on a fresh bean returns "".
        return orderId==null?"":orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId==null?"":orderId;
    }

    public String getProductName() {
        return productName==null?"":productName;
    }

    public void setProductName(String productName) {
        this.productName = productName==null?"":productName;
    }

    public String getBuyDetails() {
        return buyDetails==null?"":buyDetails;
    }

    public void setBuyDetails(String buyDetails) {
        this.buyDetails = buyDetails==null?"":buyDetails;
    }

    public String getBuyDurationName() {
        return buyDurationName==null?"":buyDurationName;
    }

    public void setBuyDurationName(String buyDurationName) {
        this.buyDurationName = buyDurationName==null?"":buyDurationName;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public double getOrderPay() {
        return orderPay;
    }

    public void setOrderPay(double orderPay) {
        this.orderPay = orderPay;
    }
}
