package com.dorlelor.sjf.mvp.model.enity.user;

import lombok.Data;

/**
 * A delivery address of the user, same shape as UserAreaBean: region names with their codes as
 * text, and isAuto "1" for the default address.
 */
@Data
public class UserAddressBean {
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
