package com.dorlelor.sjf.mvp.model.event;

import com.dorlelor.sjf.mvp.model.enity.area.AreaBean;

/**
 * Posted when a region is picked in the address picker. tag is the level of the region (0
 * province, 1 city, 2 county, 3 town); selectData the region picked.
 */
public class SelectAddressEvent {
    private int tag;
    private AreaBean selectData;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public AreaBean getSelectData() {
        return selectData;
    }

    public void setSelectData(AreaBean selectData) {
        this.selectData = selectData;
    }
}
