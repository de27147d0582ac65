package com.dorlelor.sjf.mvp.model.enity.product;

import lombok.Data;

/**
 * One product line of the order being confirmed, built on the details page or from the cart and
 * passed to the confirm page as JSON. id is the cart row id ("" or null when bought directly),
 * skuId 0 when the product has no supplier sku. productPrice is the unit price in yuan as text.
 * canIntegralPay is "1" when points may pay for it, "0" otherwise.
 */
@Data
public class ProductConfirmOrderBean {
    private String id;
    private String productId;
    private long skuId;
    private String productTitle;
    private String imageUrl;
    private String productPrice;
    private int productNum;
    private String canIntegralPay;
    // 规格名称, 如 "颜色"
    private String propertyType;
    // 所选规格值
    private String propertyValue;

    public String getCanIntegralPay() {
        return canIntegralPay == null ? "" : canIntegralPay;
    }
}
