/*
 * Carries a sig string and an int expire. getSig returns "" while sig is unset, and expire reads
 * as 0 until it is set.
 */
package com.dorlelor.sjf.mvp.model.enity.common;

public class TLSSigBean {
    private String sig;
    private int expire;

    public String getSig() {
        return sig != null ? sig : "";
    }

    public void setSig(String newValue) {
        sig = newValue == null ? "" : newValue;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }
}
