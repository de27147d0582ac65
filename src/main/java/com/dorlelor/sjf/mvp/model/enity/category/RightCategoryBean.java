/*
 * Adds plain CategoryBean children to CategoryBean, giving the tier below LeftCategoryBean; when
 * unset, getChildren returns a new empty list.
 */
package com.dorlelor.sjf.mvp.model.enity.category;

import java.util.ArrayList;
import java.util.List;

public class RightCategoryBean extends CategoryBean {
    private List<CategoryBean> children;

    public List<CategoryBean> getChildren() {
        return children == null ? new ArrayList<>() : children;
    }

    public void setChildren(List<CategoryBean> children) {
        this.children = children;
    }
}
