package com.dorlelor.sjf.mvp.model.enity.home;

import lombok.Data;

/**
 * A product of the home page's product feed.
 */
@Data
public class ProductListBean {
    private String productId;
    private String productTitle;
    private String productDesc;
    private String imageUrl;
    private double groupPrice;
    private double marketPrice;
}
