package com.dorlelor.sjf.mvp.model.enity.category;

import lombok.Data;

/**
 * A node of the category tree (the level below RightCategoryBean uses this class directly). It
 * is also posted on the event bus as the chosen category.
 */
@Data
public class CategoryBean {
    private String id;
    private String name;
    private String imageUrl;
}
