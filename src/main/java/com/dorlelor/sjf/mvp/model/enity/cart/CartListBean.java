package com.dorlelor.sjf.mvp.model.enity.cart;

import lombok.Data;

/**
 * One row of the shopping cart. id is the cart row id, productId the product. skuId and
 * skuSource (1 = supplier sku with delivery checks) come from the product. canPurchase is false
 * when the row cannot be bought (stock or delivery area); message then says why. check is the
 * row's selection on the cart screen and is kept on the client.
 */
@Data
public class CartListBean {
    private String id;
    private String productId;
    private long skuId;
    private int skuSource;
    private String productTitle;
    private String imageUrl;
    // 所选规格
    private String property;
    private double groupPrice;
    private double marketPrice;
    private int productNum;
    // "1" 可用积分抵扣, "0" 不可用
    private String canUseScore;
    private boolean canPurchase;
    private String message;
    private boolean check;
    private String shopId;
    private String shopName;

    public String getCanUseScore() {
        return canUseScore == null ? "" : canUseScore;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }
}
