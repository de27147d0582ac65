package com.dorlelor.sjf.mvp.model.enity.product;

import lombok.Data;

/**
 * A supplier sku and the quantity ordered, sent as JSON [{skuId, num}] to work out the freight.
 */
@Data
public class JDSkuBean {
    private long skuId;
    private int num;
}
