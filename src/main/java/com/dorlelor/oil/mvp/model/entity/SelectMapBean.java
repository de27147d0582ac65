/*
 * Carries a chosen map point as latitude, longitude and address text.
 */
package com.dorlelor.oil.mvp.model.entity;

import lombok.Data;

@Data
public class SelectMapBean {
    private double lat;//纬度
    private double lon;//经度
    private String address;//地址
}
