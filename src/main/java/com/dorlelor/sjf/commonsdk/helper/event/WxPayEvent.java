package com.dorlelor.sjf.commonsdk.helper.event;

/**
 * The result of a WeChat payment, posted by WXPayEntryActivity: state 1 means paid.
 */
public class WxPayEvent {

    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
