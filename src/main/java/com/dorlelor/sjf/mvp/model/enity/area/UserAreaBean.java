package com.dorlelor.sjf.mvp.model.enity.area;

import lombok.Data;

/**
 * A delivery address of the user. The codes are the region codes of AreaBean as text; isAuto is
 * "1" for the default address and "0" otherwise.
 */
@Data
public class UserAreaBean {
    private int addressId;
    private String userNum;
    private String userName;
    private String mobile;
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String county;
    private String countyCode;
    private String town;
    private String townCode;
    private String details;
    private String isAuto;
}
