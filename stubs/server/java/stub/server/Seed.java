// Backend stand-in server for the app's HTTP surface (test code, not part of the app).
package stub.server;

import java.util.List;

/** The shape of seed.json: the catalogue and fixed data the server starts from. */
final class Seed {
    App app;
    OrderFlow orderFlow;
    List<Kind> kinds;
    List<Market> markets;
    List<Option> orderBy;
    List<Product> products;
    List<Area> areas;
    Freight freight;
    List<CouponSeries> couponSeries;
    List<Banner> banners;
    List<Menu> menus;
    List<Catalog> newsCatalogs;
    List<News> news;
    List<Notice> notices;
    List<Merchant> merchants;
    List<DemoUser> demoUsers;
    Shake shake;
    Ec ec;
    Oil oil;

    static final class App {
        String tel;
        String wechatAppId;
        Version latestVersion;
    }

    static final class Version {
        String code;
        String name;
        String size;
        String description;
        boolean forcedUpgrade;
    }

    static final class OrderFlow {
        long shipAfterSeconds;
        long finishAfterSeconds;
        long refundAfterSeconds;
        String expressName;
        String expressPhone;
    }

    static final class Kind {
        String id;
        String name;
        String image;
        List<Kind> children;
    }

    static final class Market {
        String id;
        String name;
        String tel;
    }

    static final class Option {
        String id;
        String name;
    }

    /** Mutable: stock and sales change as orders are placed. */
    static final class Product {
        String id;
        String title;
        String desc;
        String kindId;
        String shopId;
        double marketPrice;
        double groupPrice;
        int stock;
        int sales;
        int listedDaysAgo;
        String canIntegralPay;
        int skuSource;
        long skuId;
        String image;
        List<String> images;
        String detail;
        List<Long> noDeliveryProvinces;
        List<Property> properties;
        List<Evaluation> evaluations;
    }

    static final class Property {
        String pname;
        List<String> values;
    }

    static final class Evaluation {
        String userName;
        String content;
        int daysAgo;
    }

    static final class Area {
        long code;
        String name;
        boolean remote;
        List<Area> children;
    }

    static final class Freight {
        double freeOverYuan;
        double baseYuan;
        double remoteYuan;
        int freeItems;
        double perExtraItemYuan;
        long warehouseProvince;
    }

    static final class CouponSeries {
        String seriesId;
        double couponMoney;
        double amountMoney;
        String couponType;
        String useTypes;
        int total;
        String shopId;
        int validDays;
    }

    static final class Banner {
        String id;
        String sliderType;
        String productId;
        String image;
        String title;
        String content;
    }

    static final class Menu {
        String title;
        String subTitle;
        String tips;
        String icon;
        String jumpTag;
    }

    static final class Catalog {
        String value;
        String text;
    }

    static final class News {
        long id;
        String catalog;
        String title;
        String content;
        int daysAgo;
    }

    static final class Notice {
        long id;
        String title;
        String content;
        int daysAgo;
    }

    static final class Merchant {
        String code;
        String name;
        String key;
    }

    static final class DemoUser {
        String mobile;
        String password;
        String payPassword;
        String nickName;
        double balance;
        long integral;
    }

    static final class Shake {
        int dailyTimes;
        int min;
        int max;
    }

    static final class Ec {
        List<EcSort> sorts;
        List<EcProduct> products;
    }

    static final class EcSort {
        int levelId;
        String name;
        int parentId;
        int layer;
        String image;
        String buyNotes;
        String buyTips;
    }

    static final class EcProduct {
        int productId;
        int sortId;
        String productName;
        double faceValue;
        String productType;
        String details;
        int sellPrice;
        int duration;
        String durationName;
        String durationUnit;
        String tips;
        String accountType;
    }

    static final class Oil {
        List<Brand> brands;
        List<Integer> distances;
        List<OilNo> oilNos;
        double serviceChargeYuan;
        List<Station> stations;
    }

    static final class Brand {
        String type;
        String name;
    }

    static final class OilNo {
        int oilNo;
        String name;
        int oilType;
        String typeName;
    }

    static final class Station {
        String gasId;
        String gasName;
        String brandType;
        int gasType;
        String logo;
        String address;
        double lat;
        double lng;
        long provinceCode;
        long cityCode;
        long countyCode;
        String provinceName;
        String cityName;
        String countyName;
        int isInvoice;
        long companyId;
        String businessHours;
        List<Price> prices;
    }

    static final class Price {
        int oilNo;
        double priceOfficial;
        double priceGun;
        double priceYfq;
        List<Integer> guns;
    }
}
