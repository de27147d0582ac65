/*
 * Holds a coupon series record with the same fields as CouponUseBean, minus couponId and the
 * selection flag. It does not override equals or hashCode, so two beans with the same seriesId are
 * still distinct objects to sets and maps. String getters and setters map null to "", and the int
 * and double fields start at 0.
 */
package com.dorlelor.sjf.mvp.model.enity.coupon;

public class GetCouponBean {
    private String seriesId;
    private double couponMoney;
    private double amountMoney;
    private String useCode;
    private String couponType;
    private String useTypes;
    /**
     * An unset count reads as 0, the same as an explicit zero.
     */
    private int couponCount;
    private String shopName;
    /**
     * Dates are plain strings: nothing parses them or checks that startDate comes before endDate,
     * and an unset date reads as "".
     */
    private String startDate;
    private String endDate;

    public String getSeriesId() {
        return seriesId == null ? "" : seriesId;
    }

    public void setSeriesId(String newValue) {
        seriesId = newValue == null ? "" : newValue;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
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

    public String getUseTypes() {
        return useTypes == null ? "" : useTypes;
    }

    public void setUseTypes(String newValue) {
        useTypes = newValue == null ? "" : newValue;
    }

    public String getShopName() {
        return shopName == null ? "" : shopName;
    }

    public void setShopName(String newValue) {
        shopName = newValue == null ? "" : newValue;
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
