/*
 * Carries four text values for one evaluation entry. Every getter returns an empty string in place
 * of null and every setter stores an empty string for null, so callers never receive null from
 * this class.
 */
package com.dorlelor.sjf.mvp.model.enity.product.evaluate;

public class EvaluateInfoBean {
    private String userName;
    private String content;
    private String avatar;
    private String evaluateTime;

    /**
     * A new instance holds null in every field until its setter runs, so each getter repeats the
     * null check itself rather than relying on the setter having been called.
     */
    public String getUserName() {
        if (userName == null) {
            return "";
        }
        return userName;
    }

    public void setUserName(String userName) {
        if (userName == null) {
            userName = "";
        }
        this.userName = userName;
    }

    public String getContent() {
        if (content == null) {
            return "";
        }
        return content;
    }

    public void setContent(String content) {
        if (content == null) {
            content = "";
        }
        this.content = content;
    }

    public String getAvatar() {
        if (avatar == null) {
            return "";
        }
        return avatar;
    }

    public void setAvatar(String avatar) {
        if (avatar == null) {
            avatar = "";
        }
        this.avatar = avatar;
    }

    public String getEvaluateTime() {
        if (evaluateTime == null) {
            return "";
        }
        return evaluateTime;
    }

    public void setEvaluateTime(String evaluateTime) {
        if (evaluateTime == null) {
            evaluateTime = "";
        }
        this.evaluateTime = evaluateTime;
    }
}
