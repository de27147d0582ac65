package com.dorlelor.sjf.commonsdk.event;

import com.alibaba.fastjson.JSONObject;

/**
 * An event of the payment-code screen: state 1 asks to refresh the code (timer tick), state 2
 * carries a payment result from the payment hub in data (with messageId telling where it came
 * from).
 */
public class JmPayMessageEvent {

    private int state;
    private int messageId;
    private JSONObject data;

    public JmPayMessageEvent() {
    }

    public JmPayMessageEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
