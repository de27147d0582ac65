package com.dorlelor.sjf.mvp.model.enity.user;

import lombok.Data;

/**
 * A region of the address picker: its administrative code and name.
 */
@Data
public class SelectAddressBean {
    private long code;
    private String name;
}
