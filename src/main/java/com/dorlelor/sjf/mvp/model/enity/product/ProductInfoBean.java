package com.dorlelor.sjf.mvp.model.enity.product;

import java.util.List;

import lombok.Data;

/**
 * The details of one product. skuSource 1 marks a supplier sku (skuId) whose delivery area and
 * freight are checked. groupPrice and marketPrice are yuan as text (the price is copied as is
 * into ProductConfirmOrderBean.productPrice). canIntegralPay is "1" when points may pay for it.
 * collect says whether the product is in the user's favourites. productDetail is HTML.
 */
@Data
public class ProductInfoBean {
    private String productId;
    private long skuId;
    private int skuSource;
    private String productTitle;
    private String productDesc;
    private String imageUrl;
    private List<ImageInfo> images;
    private String groupPrice;
    private String marketPrice;
    private String canIntegralPay;
    private boolean collect;
    // 团购截止日期
    private String buyEndDate;
    private int evaluateCount;
    private String productDetail;
    private int stock;
    private int sales;
    private String shopId;
    private String shopName;

    public String getCanIntegralPay() {
        return canIntegralPay == null ? "" : canIntegralPay;
    }

    public String getProductDesc() {
        return productDesc == null ? "" : productDesc;
    }

    /**
     * One picture of the product's banner.
     */
    @Data
    public static class ImageInfo {
        private String imagePath;
    }
}
