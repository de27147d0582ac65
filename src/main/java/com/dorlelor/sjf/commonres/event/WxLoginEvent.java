package com.dorlelor.sjf.commonres.event;

/**
 * The result of a WeChat sign-in, posted by WXEntryActivity: state 0 with the temporary
 * authorization code, or state 1 when the user refused or cancelled (msg says why).
 */
public class WxLoginEvent {

    private int state;
    private String code;
    private String msg;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
