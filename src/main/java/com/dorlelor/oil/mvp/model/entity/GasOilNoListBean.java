/*
 * Holds one entry: an int code, a string value and an oil type.
 */
package com.dorlelor.oil.mvp.model.entity;

import lombok.Data;

@Data
public class GasOilNoListBean {
    private int code;
    private String value;
    private int oilType;
}
