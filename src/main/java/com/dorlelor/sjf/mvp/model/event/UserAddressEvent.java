package com.dorlelor.sjf.mvp.model.event;

import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;

/**
 * Posted when a delivery address (or the regions of one) has been chosen; data is the address.
 */
public class UserAddressEvent {
    private UserAreaBean data;

    public UserAreaBean getData() {
        return data;
    }

    public void setData(UserAreaBean data) {
        this.data = data;
    }
}
