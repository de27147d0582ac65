/*
 * Lombok @Data product entry of a category's product list; faceValue is a double while sellPrice
 * and duration are ints.
 */
package com.dorlelor.sjf.easy_charge.mvp.model.entity;

import lombok.Data;

@Data
public class ProductListBean {

    private int productId;
    private String productName;
    private double faceValue;
    private String productType;
    private String details;
    private int sellPrice;
    private int duration;
    private String durationName;
    private String durationUnit;
    private String tips;

}
