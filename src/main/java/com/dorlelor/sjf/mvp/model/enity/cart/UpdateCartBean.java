package com.dorlelor.sjf.mvp.model.enity.cart;

import lombok.Data;

/**
 * A quantity change of one cart row, sent as JSON: {id, productId, productNum}.
 */
@Data
public class UpdateCartBean {
    private String id;
    private String productId;
    private int productNum;
}
