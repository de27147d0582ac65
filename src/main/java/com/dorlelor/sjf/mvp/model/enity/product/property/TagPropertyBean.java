package com.dorlelor.sjf.mvp.model.enity.product.property;

import lombok.Data;

/**
 * One value of a product property shown as a tag: propertyType is the property's name (pname),
 * property the value.
 */
@Data
public class TagPropertyBean {
    private String propertyType;
    private String property;

    public TagPropertyBean() {
    }

    public TagPropertyBean(String propertyType, String property) {
        this.propertyType = propertyType;
        this.property = property;
    }
}
