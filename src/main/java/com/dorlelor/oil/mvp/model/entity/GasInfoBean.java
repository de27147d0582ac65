/*
 * Holds one gas station's details: its identity, address and coordinates, region codes and names,
 * invoice flag, business hours and distance. It also carries a nested list of oil prices, and each
 * price carries its own list of gun numbers. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString at each of these levels.
 */
package com.dorlelor.oil.mvp.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class GasInfoBean {
    //油站编号
    private String gasId;
    //油站名称
    private String gasName;
    private int gasType;
    // 企业LOGO
    private String gasLogo;
    //油站地址
    private String gasAddress;
    //经度
    private double longitude;
    //纬度
    private double latitude;
    //省编号
    private long provinceCode;
    //市编号
    private long cityCode;
    //县编号
    private long countyCode;
    //省名称
    private String provinceName;
    //市名称
    private String cityName;
    //县名称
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

    /**
     * Inner, non-static class, so each instance belongs to an enclosing GasInfoBean instance.
     */
    @Data
    public class OilPriceBean {
        //油编号
        private int oilNo;
        //油名称
        private String oilName;
        //汽油类型
        private int oilType;
        //优享券
        private String priceYfq;
        //枪价
        private String priceGun;
        //官方价格
        private String priceOfficial;

        /**
         * Gun entries for this oil, each wrapping one int gun number.
         */
        private List<OilGunBean> gunNos;

        @Data
        public class OilGunBean {
            private int gunNo;
        }


    }
}
