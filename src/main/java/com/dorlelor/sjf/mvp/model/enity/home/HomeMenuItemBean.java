package com.dorlelor.sjf.mvp.model.enity.home;

import lombok.Data;

/**
 * One entry of the home menu grid. jumpTag is a decimal number as text that says which page the
 * entry opens (e.g. "100" product categories, 1000..9999 an easy-charge sort).
 */
@Data
public class HomeMenuItemBean {
    private String title;
    private String subTitle;
    private String tips;
    private String iconUrl;
    private String jumpTag;
}
