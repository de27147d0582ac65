package com.dorlelor.sjf.mvp.model.enity.home;

import lombok.Data;

/**
 * A banner of the home page. sliderType "Project" opens the product productId; any other type
 * opens the banner's details page by id.
 */
@Data
public class SliderTopListBean {
    private String id;
    private String sliderType;
    private String productId;
    private String title;
    private String imageUrl;

    public String getSliderType() {
        return sliderType == null ? "" : sliderType;
    }
}
