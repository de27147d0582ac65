package com.dorlelor.sjf.mvp.model.enity.product;

import java.util.List;

import lombok.Data;

/**
 * The filter choices of the community supermarket: categories, markets (shops) and sort orders.
 * Each choice's id is sent back as the filter; "-1" stands for "all".
 */
@Data
public class ProductKindOrOrderByBean {
    private List<Kind> kindList;
    private List<Shop> shopList;
    private List<OrderBy> orderByList;

    @Data
    public static class Kind {
        private String id;
        private String name;
    }

    @Data
    public static class Shop {
        private String id;
        private String name;
        private String orderby;
    }

    @Data
    public static class OrderBy {
        private String id;
        private String name;
        private String orderby;
    }
}
