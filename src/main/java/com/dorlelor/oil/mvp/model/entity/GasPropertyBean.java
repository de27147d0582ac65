/*
 * Holds one code/value option and whether it is selected.
 */
package com.dorlelor.oil.mvp.model.entity;

import lombok.Data;

@Data
public class GasPropertyBean {
    private int code;
    private String value;
    /**
     * Lombok drops the repeated prefix, so the accessors are isSelect() and setSelect().
     */
    private boolean isSelect;
}
