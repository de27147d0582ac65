/*
 * Models the detail view of a single order: payment and status strings, money amounts as doubles,
 * a delivery address and a list of products. Both nested types are inner, non-static classes, so
 * each ProductInfo or OrderAddress is tied to an enclosing OrderDetailsBean and cannot be built
 * without one. String accessors throughout swap null for an empty string, and doubles and ints
 * default to zero. The two object-valued getters behave differently: the address getter creates a
 * value and keeps it, while the product-list getter hands back a throwaway empty list.
 */
package com.dorlelor.sjf.mvp.model.enity.product.order;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsBean {
    private String orderId;
    private String payType;
    private String payStatus;
    private String orderStatus;
    /**
     * Money amounts are doubles and read as 0.0 when never set. Sums of them can carry binary
     * rounding error; for example 0.1 + 0.2 gives 0.30000000000000004. Round or format them before
     * display or comparison.
     */
    private double orderPrice;
    private String orderTime;
    private double pointPay;
    private double couponPay;
    private double orderPay;
    private double freight;
    private OrderAddress address;
    private List<ProductInfo> productList;

    /**
     * Lazily creates an empty OrderAddress and stores it, so the first call changes this bean and
     * every later call returns that same object. Edits made through the returned address therefore
     * stick. Because OrderAddress is an inner class, the new instance is bound to this bean.
     */
    public OrderAddress getAddress() {
        if (address == null) {
            address = new OrderAddress();
        }
        return address;
    }

    /**
     * Accepts null without replacing it. After setAddress(null), the next getAddress call builds
     * and stores a new empty address, so references to the old address no longer reflect this
     * bean.
     */
    public void setAddress(OrderAddress address) {
        this.address = address;
    }

    /**
     * Unlike getAddress, the empty list created for a null field is not stored. On a fresh bean,
     * getProductList().add(item) adds to a list that is then dropped, and the next call returns
     * another empty list. Call setProductList first when items must be kept.
     */
    public List<ProductInfo> getProductList() {
        if (productList == null) {
            return new ArrayList<>();
        }
        return productList;
    }

    /**
     * Stores the given reference as is, including null. Later changes to that list show through
     * getProductList, because the bean holds the same list object.
     */
    public void setProductList(List<ProductInfo> productList) {
        this.productList = productList;
    }

    public double getPointPay() {
        return pointPay;
    }

    public void setPointPay(double pointPay) {
        this.pointPay = pointPay;
    }

    public double getCouponPay() {
        return couponPay;
    }

    public void setCouponPay(double couponPay) {
        this.couponPay = couponPay;
    }

    public String getOrderId() {
        if (orderId == null) {
            return "";
        }
        return orderId;
    }

    public void setOrderId(String orderId) {
        if (orderId == null) {
            orderId = "";
        }
        this.orderId = orderId;
    }

    public String getPayType() {
        if (payType == null) {
            return "";
        }
        return payType;
    }

    public void setPayType(String payType) {
        if (payType == null) {
            payType = "";
        }
        this.payType = payType;
    }

    public String getPayStatus() {
        if (payStatus == null) {
            return "";
        }
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        if (payStatus == null) {
            payStatus = "";
        }
        this.payStatus = payStatus;
    }

    public String getOrderStatus() {
        if (orderStatus == null) {
            return "";
        }
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        if (orderStatus == null) {
            orderStatus = "";
        }
        this.orderStatus = orderStatus;
    }

    /**
     * Returned as stored; nothing here derives it from the other amounts, so it need not equal any
     * sum of pointPay, couponPay, orderPay and freight.
     */
    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderTime() {
        if (orderTime == null) {
            return "";
        }
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        if (orderTime == null) {
            orderTime = "";
        }
        this.orderTime = orderTime;
    }

    public double getOrderPay() {
        return orderPay;
    }

    public void setOrderPay(double orderPay) {
        this.orderPay = orderPay;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    /**
     * Inner class, so creating one needs an enclosing bean, written as details.new ProductInfo().
     * Text fields read as empty strings when unset; price and count default to 0.0 and 0.
     */
    public class ProductInfo {
        private String productId;
        private String imageUrl;
        private String shopId;
        private String shopName;
        private String productTitle;
        private double productPrice;
        /**
         * Plain int with no bounds check, so zero or negative counts are stored as given. A line
         * total is never computed here; a caller would multiply, for example 12.5 * 3 = 37.5.
         */
        private int productNum;
        private String property;

        public String getProductId() {
            if (productId == null) {
                return "";
            }
            return productId;
        }

        public void setProductId(String productId) {
            if (productId == null) {
                productId = "";
            }
            this.productId = productId;
        }

        public String getShopId() {
            if (shopId == null) {
                return "";
            }
            return shopId;
        }

        public void setShopId(String shopId) {
            if (shopId == null) {
                shopId = "";
            }
            this.shopId = shopId;
        }

        public String getShopName() {
            if (shopName == null) {
                return "";
            }
            return shopName;
        }

        public void setShopName(String shopName) {
            if (shopName == null) {
                shopName = "";
            }
            this.shopName = shopName;
        }

        public String getProductTitle() {
            if (productTitle == null) {
                return "";
            }
            return productTitle;
        }

        public void setProductTitle(String productTitle) {
            if (productTitle == null) {
                productTitle = "";
            }
            this.productTitle = productTitle;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public String getProperty() {
            if (property == null) {
                return "";
            }
            return property;
        }

        public void setProperty(String property) {
            if (property == null) {
                property = "";
            }
            this.property = property;
        }

        public String getImageUrl() {
            if (imageUrl == null) {
                return "";
            }
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            if (imageUrl == null) {
                imageUrl = "";
            }
            this.imageUrl = imageUrl;
        }
    }

    /**
     * Inner class like ProductInfo; getAddress creates one bound to its bean when none is set.
     * Every field is a string and reads as an empty string until set.
     */
    public class OrderAddress {
        private String userName;
        private String phone;
        private String city;
        private String province;
        private String section;
        private String street;
        /**
         * The accessors keep the lowercase i as getiCard and setiCard, so calls must use exactly
         * those names.
         */
        private String iCard;
        private String detailAddress;

        public String getPhone() {
            if (phone == null) {
                return "";
            }
            return phone;
        }

        public void setPhone(String phone) {
            if (phone == null) {
                phone = "";
            }
            this.phone = phone;
        }

        public String getCity() {
            if (city == null) {
                return "";
            }
            return city;
        }

        public void setCity(String city) {
            if (city == null) {
                city = "";
            }
            this.city = city;
        }

        public String getProvince() {
            if (province == null) {
                return "";
            }
            return province;
        }

        public void setProvince(String province) {
            if (province == null) {
                province = "";
            }
            this.province = province;
        }

        public String getSection() {
            if (section == null) {
                return "";
            }
            return section;
        }

        public void setSection(String section) {
            if (section == null) {
                section = "";
            }
            this.section = section;
        }

        public String getStreet() {
            if (street == null) {
                return "";
            }
            return street;
        }

        public void setStreet(String street) {
            if (street == null) {
                street = "";
            }
            this.street = street;
        }

        public String getUserName() {
            if (userName == null) {
                return "";
            }
            return userName;
        }

        public void setUserName(String userName) {
            if (userName == null) {
                userName = "";
            }
            this.userName = userName;
        }

        public String getiCard() {
            if (iCard == null) {
                return "";
            }
            return iCard;
        }

        public void setiCard(String iCard) {
            if (iCard == null) {
                iCard = "";
            }
            this.iCard = iCard;
        }

        /**
         * Returns only the stored text. Nothing here joins province, city, section and street into
         * it, so a full address must be assembled by the caller when needed.
         */
        public String getDetailAddress() {
            if (detailAddress == null) {
                return "";
            }
            return detailAddress;
        }

        /**
         * Reassigns its own parameter before storing, so passing null leaves the field as an empty
         * string.
         */
        public void setDetailAddress(String detailAddress) {
            if (detailAddress == null) {
                detailAddress = "";
            }
            this.detailAddress = detailAddress;
        }
    }
}
