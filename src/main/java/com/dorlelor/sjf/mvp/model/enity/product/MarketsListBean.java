package com.dorlelor.sjf.mvp.model.enity.product;

import lombok.Data;

/**
 * A product of the market list (category tab), filtered by category, market and order.
 */
@Data
public class MarketsListBean {
    private String productId;
    private String productTitle;
    private String productDesc;
    private String imageUrl;
    private double groupPrice;
    private double marketPrice;
}
