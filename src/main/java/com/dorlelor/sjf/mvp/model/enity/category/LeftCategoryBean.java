/*
 * Adds a list of RightCategoryBean children to CategoryBean; while that list is unset, getChildren
 * returns a new empty list, never null.
 */
package com.dorlelor.sjf.mvp.model.enity.category;

import java.util.ArrayList;
import java.util.List;

public class LeftCategoryBean extends CategoryBean {
    private List<RightCategoryBean> children;

    public List<RightCategoryBean> getChildren() {
        return children == null ? new ArrayList<>() : children;
    }

    public void setChildren(List<RightCategoryBean> children) {
        this.children = children;
    }
}
