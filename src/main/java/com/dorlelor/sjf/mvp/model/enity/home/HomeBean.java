package com.dorlelor.sjf.mvp.model.enity.home;

import java.util.List;

import lombok.Data;

/**
 * The home page: the banners on top, then one row per category with its products.
 */
@Data
public class HomeBean {
    private List<SliderTopListBean> sliderTopList;
    private List<ProductKindInfoBean> kindList;
}
