package com.dorlelor.sjf.easy_charge.mvp.model.event;

/**
 * Base of the easy-charge events; subscribers take EcEvent and tell the kinds apart with
 * instanceof. code is the event's result (0 = confirmed / success).
 */
public class EcEvent {
    private int code;

    public EcEvent() {
    }

    public EcEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
