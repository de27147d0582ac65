/*
 * One saved product with its id, title, description, image path and two prices.
 */
package com.dorlelor.sjf.mvp.model.enity.product;

import lombok.Data;

/**
 * A product of the user's favourites.
 */
@Data
public class CollectListBean {
    private String productId;
    private String productTitle;
    private String productDesc;
    private String imagePath;
    private double groupPrice;
    private double marketPrice;
}
