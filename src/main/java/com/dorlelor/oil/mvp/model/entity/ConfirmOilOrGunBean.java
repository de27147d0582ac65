/*
 * Selectable option pairing a numeric code with its display text.
 */
package com.dorlelor.oil.mvp.model.entity;

import lombok.Data;

@Data
public class ConfirmOilOrGunBean {
    private int code;//值
    private String value;//显示值
    /**
     * Lombok names the accessors for this boolean isSelect() and setSelect().
     */
    private boolean isSelect;
}
