/*
 * Describes one coupon: its own id, the series it belongs to, two money amounts as doubles, and
 * strings for use code, type, status and use types. Every String getter and setter swaps null for
 * "", so calling equals on a returned string never throws. Unlike CouponUseBean it keeps no
 * selection flag and does not override equals, so two instances are equal only when they are the
 * same object.
 */
package com.dorlelor.sjf.mvp.model.enity.coupon;

public class CouponBean {
    private String couponId;
    private String seriesId;
    /**
     * Stored as double, so sums of amounts can carry binary rounding; for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double couponMoney;
    private double amountMoney;
    private String useCode;
    private String couponType;
    private String useStatus;
    private String useTypes;

    public String getCouponId() {
        return couponId == null ? "" : couponId;
    }

    public void setCouponId(String newValue) {
        couponId = newValue == null ? "" : newValue;
    }

    public String getSeriesId() {
        return seriesId == null ? "" : seriesId;
    }

    public void setSeriesId(String newValue) {
        seriesId = newValue == null ? "" : newValue;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public double getAmountMoney() {
        return amountMoney;
    }

    public void setAmountMoney(double amountMoney) {
        this.amountMoney = amountMoney;
    }

    public String getUseCode() {
        return useCode == null ? "" : useCode;
    }

    public void setUseCode(String newValue) {
        useCode = newValue == null ? "" : newValue;
    }

    public String getCouponType() {
        return couponType == null ? "" : couponType;
    }

    public void setCouponType(String newValue) {
        couponType = newValue == null ? "" : newValue;
    }

    public String getUseStatus() {
        return useStatus == null ? "" : useStatus;
    }

    public void setUseStatus(String newValue) {
        useStatus = newValue == null ? "" : newValue;
    }

    public String getUseTypes() {
        return useTypes == null ? "" : useTypes;
    }

    public void setUseTypes(String newValue) {
        useTypes = newValue == null ? "" : newValue;
    }
}
