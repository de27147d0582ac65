package com.dorlelor.sjf.mvp.model.enity.product;

import lombok.Data;

/**
 * A product of a category's product list.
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
