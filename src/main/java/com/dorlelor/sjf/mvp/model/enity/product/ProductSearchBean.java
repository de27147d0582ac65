/*
 * One product from a search, with prices as numbers and its picture under imagePath.
 */
package com.dorlelor.sjf.mvp.model.enity.product;

import lombok.Data;

/**
 * A product found by a search.
 */
@Data
public class ProductSearchBean {
    private String productId;
    private String productTitle;
    private String productDesc;
    private String imagePath;
    private double groupPrice;
    private double marketPrice;
}
