package com.dorlelor.sjf.mvp.model.enity.area;

import lombok.Data;

/**
 * One region of the area tree (province, city, county or town). code is the region's
 * administrative code and is sent back as the parent when the next level is asked for.
 */
@Data
public class AreaBean {
    private long code;
    private String name;
}
