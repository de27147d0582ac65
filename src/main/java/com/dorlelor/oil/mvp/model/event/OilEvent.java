package com.dorlelor.oil.mvp.model.event;

/**
 * Posted by the oil filter popups. code 0 means a choice was made; data is the choice: a String of
 * brand ids (brand popup), a GasDistanceFilterListBean (distance popup) or a GasPropertyBean
 * (oil number popup).
 */
public class OilEvent {
    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
