/*
 * Data holder for a user's profile and account counters. Name, avatar and service phone are
 * null-safe: the setters store an empty string for null, and the getters return an empty string
 * while a field is still null. Nickname, real name and mobile pass null through unchanged.
 */
package com.dorlelor.sjf.commonres.enity;

public class UserInfoBean {

    private String userName;//用户名称
    /**
     * Balance and points are doubles and the counts are ints; all of them stay 0 until set.
     */
    private double balance;//账户余额
    private double integral;//当前积分
    private int footprint;//文章足迹数
    private int collect;//收藏
    private int notice;//消息数
    private String userFace;//用户头像
    private String appTel;//客服电话
    private String userNickName;
    private String userRealName;
    private String userMobile;

    public String getUserName() {
        // Returns "" when the name was never set, so callers can use the value without a null
        // check.
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName == null ? "" : userName;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getIntegral() {
        return integral;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public int getFootprint() {
        return footprint;
    }

    public void setFootprint(int footprint) {
        this.footprint = footprint;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getNotice() {
        return notice;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }

    public String getUserFace() {
        return userFace == null ? "" : userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace == null ? "" : userFace;
    }

    public String getAppTel() {
        return appTel == null ? "" :appTel;
    }

    public void setAppTel(String appTel) {
        this.appTel = appTel == null ? "" : appTel;
    }

    public String getUserNickName() {
        // Unlike the fields above, this can return null when the value was never set or was set to
        // null.
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    @Override
    public String toString() {
        // Lists only the first eight fields, leaving out nickname, real name and mobile. It prints
        // the raw fields, so a name that was never set shows as null.
        return "UserInfoBean{" +
                "userName='" + userName + '\'' +
                ", balance=" + balance +
                ", integral=" + integral +
                ", footprint=" + footprint +
                ", collect=" + collect +
                ", notice=" + notice +
                ", userFace='" + userFace + '\'' +
                ", appTel='" + appTel + '\'' +
                '}';
    }
}
