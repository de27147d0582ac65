/*
 * Lombok @Data details for one category, keyed by levelId.
 */
package com.dorlelor.sjf.easy_charge.mvp.model.entity;

import lombok.Data;

@Data
public class SortInfoBean {

    private int levelId;
    private String imageUrl;
    private String buyNotes;
    private String buyTips;

}
