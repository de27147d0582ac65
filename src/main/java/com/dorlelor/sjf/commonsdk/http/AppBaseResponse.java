package com.dorlelor.sjf.commonsdk.http;

import java.io.Serializable;

/**
 * The envelope of every reply of the app's servers: {"code":200,"msg":"...","data":...}.
 * Only code 200 is a success; any other code (401 not logged in, ...) carries the reason in msg.
 */
public class AppBaseResponse<T> implements Serializable {

    public static final int CODE_SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
