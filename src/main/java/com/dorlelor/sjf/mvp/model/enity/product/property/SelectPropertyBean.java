package com.dorlelor.sjf.mvp.model.enity.product.property;

import lombok.Data;

/**
 * What the user picked in the specification popup: the property (type and value) and the
 * quantity.
 */
@Data
public class SelectPropertyBean {
    private int productNum;
    private String propertyType;
    private String propertyValue;
}
