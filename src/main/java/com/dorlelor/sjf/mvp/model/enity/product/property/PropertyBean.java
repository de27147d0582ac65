package com.dorlelor.sjf.mvp.model.enity.product.property;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * One property of a product (e.g. pname "颜色") with its values in property1, property2, ... in
 * order; unused slots stay null. Up to ten values are kept.
 */
@Data
public class PropertyBean {
    private String pname;
    private String property1;
    private String property2;
    private String property3;
    private String property4;
    private String property5;
    private String property6;
    private String property7;
    private String property8;
    private String property9;
    private String property10;

    /**
     * The values of bean as tags, in order, each carrying bean's pname as its property type. Empty
     * slots are skipped; a null bean gives an empty list.
     */
    public List<TagPropertyBean> getTagPropertyList(PropertyBean bean) {
        List<TagPropertyBean> list = new ArrayList<>();
        if (bean == null) {
            return list;
        }
        String[] values = {bean.property1, bean.property2, bean.property3, bean.property4, bean.property5,
                bean.property6, bean.property7, bean.property8, bean.property9, bean.property10};
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                list.add(new TagPropertyBean(bean.pname, value));
            }
        }
        return list;
    }
}
