package com.dorlelor.sjf.mvp.model.enity.product;

import lombok.Data;

/**
 * Whether one sku can be bought for the chosen delivery area. message says why not when
 * canPurchase is false.
 */
@Data
public class ProductCheckBean {
    private long skuId;
    private boolean canPurchase;
    private String message;
}
