/*
 * Holds one coupon record with couponId, seriesId, status, and a startDate to endDate range as
 * strings, combining CouponBean's fields with the dates that GetCouponBean carries. Every String
 * getter and setter turns null into "", so calling equals on any returned string never throws
 * NullPointerException. equals is not overridden, so equality is object identity.
 */
package com.dorlelor.sjf.mvp.model.enity.coupon;

public class UserCouponBean {
    private String couponId;
    private String seriesId;
    private double couponMoney;
    private double amountMoney;
    private String useCode;
    private String couponType;
    /**
     * A free-form string rather than an enum; any value is accepted and stored as given, with null
     * becoming "".
     */
    private String useStatus;
    private String useTypes;
    /**
     * Kept as text without parsing, so comparing two dates as strings orders them correctly only
     * if both use the same fixed-width format.
     */
    private String startDate;
    private String endDate;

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

    public String getStartDate() {
        return startDate == null ? "" : startDate;
    }

    public void setStartDate(String newValue) {
        startDate = newValue == null ? "" : newValue;
    }

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public void setEndDate(String newValue) {
        endDate = newValue == null ? "" : newValue;
    }
}
