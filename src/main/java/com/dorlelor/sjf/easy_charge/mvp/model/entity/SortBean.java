/*
 * Lombok @Data sub-category entry, linked to its parent through parentId.
 */
package com.dorlelor.sjf.easy_charge.mvp.model.entity;

import lombok.Data;

@Data
public class SortBean {

    private int levelId;
    private String name;
    private int parentId;
    private int isEnable;
    private int layer;

}
