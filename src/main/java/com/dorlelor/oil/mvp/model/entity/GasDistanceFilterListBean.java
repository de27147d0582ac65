/*
 * One option from get_gas_distance_filter_list: a numeric distance and its display text.
 */
package com.dorlelor.oil.mvp.model.entity;

import lombok.Data;

@Data
public class GasDistanceFilterListBean {
    private int code;//距离数值
    private String value;//显示值
}
