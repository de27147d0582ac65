package com.dorlelor.sjf.mvp.model.enity.product;

import lombok.Data;

/**
 * A product of the user's browsing history, newest first. browseTime is when it was viewed.
 */
@Data
public class BrowseListBean {
    private String productId;
    private String productTitle;
    private String productDesc;
    private String imagePath;
    private double groupPrice;
    private double marketPrice;
    private String browseTime;
}
