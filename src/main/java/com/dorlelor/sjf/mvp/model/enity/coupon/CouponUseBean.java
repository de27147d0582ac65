/*
 * Describes a coupon offered for use, with shop name, date range, a count and an isSelect flag set
 * through setSelect. equals and hashCode depend only on seriesId, so sets and maps treat all
 * coupons of one series as a single entry. String getters and setters map null to "".
 */
package com.dorlelor.sjf.mvp.model.enity.coupon;

public class CouponUseBean {

    private String couponId;
    private double couponMoney;
    private double amountMoney;
    private String useCode;
    private String couponType;
    private String useTypes;
    private int couponCount;
    private String shopName;
    private String startDate;
    private String endDate;
    /**
     * Not part of equals or hashCode, so flipping it leaves the bean's place in a HashSet
     * unchanged.
     */
    private boolean isSelect;
    private String seriesId;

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

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getCouponId() {
        return couponId == null ? "" : couponId;
    }

    public void setCouponId(String newValue) {
        couponId = newValue == null ? "" : newValue;
    }

    /**
     * Compares the getSeriesId values, which are never null, so a bean with a null seriesId equals
     * one whose seriesId is "". Two beans with seriesId "7" but different couponId values are also
     * equal. Any argument that is not a CouponUseBean, null included, goes to Object.equals, which
     * compares identity and here yields false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CouponUseBean) {
            CouponUseBean bean = (CouponUseBean) obj;
            return getSeriesId().equals(bean.getSeriesId());
        }
        return super.equals(obj);
    }

    /**
     * Hashes the normalized seriesId to match equals, so equal beans share a hash. Changing
     * seriesId after the bean is put in a HashSet leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return getSeriesId().hashCode();
    }
}
