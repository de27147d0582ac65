package com.dorlelor.sjf.mvp.model.enity.home;

import lombok.Data;

/**
 * A banner's activity page: content is HTML. sliderType "Project" banners point at productId.
 */
@Data
public class BannerDetailsBean {
    private String id;
    private String title;
    private String content;
    private String imageUrl;
    private String sliderType;
    private String productId;
}
