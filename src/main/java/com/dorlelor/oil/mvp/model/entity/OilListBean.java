package com.dorlelor.oil.mvp.model.entity;

import java.util.List;

import lombok.Data;

/**
 * A gas station of the station list, nearest first. distance is in km from the place searched
 * from. oilPriceList holds the station's oil numbers with their prices (yuan per litre as text).
 */
@Data
public class OilListBean {
    //油站编号
    private String gasId;
    //油站名称
    private String gasName;
    private int gasType;
    //品牌类型
    private String gasBrandType;
    //品牌名称
    private String gasBrandName;
    // 企业LOGO
    private String gasLogo;
    //油站地址
    private String gasAddress;
    //经度
    private double longitude;
    //纬度
    private double latitude;
    private long provinceCode;
    private long cityCode;
    private long countyCode;
    private String provinceName;
    private String cityName;
    private String countyName;
    //是否支持开票
    private int isInvoice;
    //集团编号
    private long companyId;
    //营业时间
    private String businessHours;
    //距离当前位置距离
    private double distance;
    //油列表
    private List<OilPriceBean> oilPriceList;

    @Data
    public static class OilPriceBean {
        //油编号
        private int oilNo;
        //油名称
        private String oilName;
        //汽油类型
        private int oilType;
        //优享券价格
        private String priceYfq;
        //枪价
        private String priceGun;
        //官方价格
        private String priceOfficial;
    }
}
