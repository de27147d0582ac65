package com.dorlelor.sjf.mvp.model.enity.home;

import lombok.Data;

/**
 * A product inside a category row of the home page.
 */
@Data
public class ProductKindListBean {
    private String productId;
    private String productTitle;
    private String productDesc;
    private String imageUrl;
    private double groupPrice;
    private double marketPrice;
}
