package com.dorlelor.sjf.mvp.model.enity.home;

import java.util.List;

import lombok.Data;

/**
 * A category row of the home page: the category and its best-selling products (3 large ones,
 * then 4 small ones).
 */
@Data
public class ProductKindInfoBean {
    private String id;
    private String name;
    private String imageUrl;
    private List<ProductKindListBean> productList;
}
