/*
 * Groups GasPropertyBean options under one oil type code and its name.
 */
package com.dorlelor.oil.mvp.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class GasOilNoFilterBean {
    private int oilType;
    private String oilTypeName;
    private List<GasPropertyBean> data;

}
