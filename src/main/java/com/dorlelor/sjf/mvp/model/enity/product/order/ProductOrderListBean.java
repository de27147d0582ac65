/*
 * Holds one row of an order list: order, product and shop identifiers and text, payment and status
 * strings, express details, and two int fields. Unlike OrderDetailsBean, every money amount here
 * is a string. Every string accessor swaps null for an empty string, so amounts can be shown as
 * they are but need parsing before arithmetic. The two int fields default to 0 and are stored
 * without checks.
 */
package com.dorlelor.sjf.mvp.model.enity.product.order;

public class ProductOrderListBean {
    private String orderId;
    private String productId;
    private String productTitle;
    private String productDesc;
    private String imagePath;
    /**
     * Amounts are strings, and an unset one reads as an empty string. Double.parseDouble("")
     * throws NumberFormatException, so parse only after checking for empty; for example, "12.50"
     * parses to 12.5.
     */
    private String orderPrice;
    private String orderPay;
    private String balancePay;
    private String pointPay;
    private String couponPay;
    /**
     * Dates are strings and are never parsed, so ordering rows by this field compares text rather
     * than time.
     */
    private String submitDate;
    private String orderStatus;
    private String payStatus;
    private String shopId;
    private String shopName;
    private String shopTel;
    /**
     * Plain int defaulting to 0, with no range check, so any value, including a negative one, is
     * kept.
     */
    private int orderNum;
    private String payType;
    /**
     * An int rather than a boolean, defaulting to 0 when unset. The class gives no meaning to
     * particular values, so callers decide what each number signals.
     */
    private int isEvaluate;
    private String expressName;
    private String expressId;

    /**
     * Returns the stored text unchanged. It is not computed from orderPrice, balancePay, pointPay
     * or couponPay, so it need not match any difference of them.
     */
    public String getOrderPay() {
        if (orderPay == null) {
            return "";
        }
        return orderPay;
    }

    public void setOrderPay(String orderPay) {
        if (orderPay == null) {
            orderPay = "";
        }
        this.orderPay = orderPay;
    }

    /**
     * Returns the raw count, so 0 can mean either that it was never set or that it is an actual
     * zero.
     */
    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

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

    public String getProductId() {
        if (productId == null) {
            return "";
        }
        return productId;
    }

    public void setProductId(String productId) {
        if (productId == null) {
            productId = "";
        }
        this.productId = productId;
    }

    public String getProductTitle() {
        if (productTitle == null) {
            return "";
        }
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        if (productTitle == null) {
            productTitle = "";
        }
        this.productTitle = productTitle;
    }

    public String getProductDesc() {
        if (productDesc == null) {
            return "";
        }
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        if (productDesc == null) {
            productDesc = "";
        }
        this.productDesc = productDesc;
    }

    /**
     * An unset path yields an empty string rather than null, so code that loads an image from it
     * should check for an empty string, not just for null.
     */
    public String getImagePath() {
        if (imagePath == null) {
            return "";
        }
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        if (imagePath == null) {
            imagePath = "";
        }
        this.imagePath = imagePath;
    }

    public String getOrderPrice() {
        if (orderPrice == null) {
            return "";
        }
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        if (orderPrice == null) {
            orderPrice = "";
        }
        this.orderPrice = orderPrice;
    }

    public String getBalancePay() {
        if (balancePay == null) {
            return "";
        }
        return balancePay;
    }

    public void setBalancePay(String balancePay) {
        if (balancePay == null) {
            balancePay = "";
        }
        this.balancePay = balancePay;
    }

    public String getPointPay() {
        if (pointPay == null) {
            return "";
        }
        return pointPay;
    }

    public void setPointPay(String pointPay) {
        if (pointPay == null) {
            pointPay = "";
        }
        this.pointPay = pointPay;
    }

    public String getCouponPay() {
        if (couponPay == null) {
            return "";
        }
        return couponPay;
    }

    public void setCouponPay(String couponPay) {
        if (couponPay == null) {
            couponPay = "";
        }
        this.couponPay = couponPay;
    }

    public String getSubmitDate() {
        if (submitDate == null) {
            return "";
        }
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        if (submitDate == null) {
            submitDate = "";
        }
        this.submitDate = submitDate;
    }

    public String getOrderStatus() {
        if (orderStatus == null) {
            return "";
        }
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        if (orderStatus == null) {
            orderStatus = "";
        }
        this.orderStatus = orderStatus;
    }

    public String getPayStatus() {
        if (payStatus == null) {
            return "";
        }
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        if (payStatus == null) {
            payStatus = "";
        }
        this.payStatus = payStatus;
    }

    public String getShopId() {
        if (shopId == null) {
            return "";
        }
        return shopId;
    }

    public void setShopId(String shopId) {
        if (shopId == null) {
            shopId = "";
        }
        this.shopId = shopId;
    }

    public String getShopName() {
        if (shopName == null) {
            return "";
        }
        return shopName;
    }

    public void setShopName(String shopName) {
        if (shopName == null) {
            shopName = "";
        }
        this.shopName = shopName;
    }

    public String getShopTel() {
        if (shopTel == null) {
            return "";
        }
        return shopTel;
    }

    public void setShopTel(String shopTel) {
        if (shopTel == null) {
            shopTel = "";
        }
        this.shopTel = shopTel;
    }

    public String getPayType() {
        if (payType == null) {
            return "";
        }
        return payType;
    }

    public void setPayType(String payType) {
        if (payType == null) {
            payType = "";
        }
        this.payType = payType;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(int isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public String getExpressName() {
        if (expressName == null) {
            return "";
        }
        return expressName;
    }

    public void setExpressName(String expressName) {
        if (expressName == null) {
            expressName = "";
        }
        this.expressName = expressName;
    }

    /**
     * Reads as an empty string until set, so an order without express details returns an empty
     * name and id rather than null.
     */
    public String getExpressId() {
        if (expressId == null) {
            return "";
        }
        return expressId;
    }

    /**
     * Null is stored as an empty string, so clearing the field with null and reading it back gives
     * an empty string.
     */
    public void setExpressId(String expressId) {
        if (expressId == null) {
            expressId = "";
        }
        this.expressId = expressId;
    }
}
