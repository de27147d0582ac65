/*
 * Holds three lists: kind entries as LeftCategoryBean trees, Shop rows and OrderBy rows, the last
 * two being inner classes defined here. Each list getter turns a null field into a new empty
 * ArrayList, so callers can loop over the result without a null check.
 */
package com.dorlelor.sjf.mvp.model.enity.category;

import java.util.ArrayList;
import java.util.List;

public class CategoryInfoBean {

    private List<LeftCategoryBean> kindList;
    private List<Shop> shopList;
    private List<OrderBy> orderByList;

    /**
     * While the field is null this returns a fresh empty list on every call, so items added to
     * that result are not kept in the bean; call setKindList to store them.
     */
    public List<LeftCategoryBean> getKindList() {
        return kindList == null ? new ArrayList<>() : kindList;
    }

    /**
     * Stores the reference as given, null included, and getKindList later maps null to an empty
     * list.
     */
    public void setKindList(List<LeftCategoryBean> kindList) {
        this.kindList = kindList;
    }

    public List<Shop> getShopList() {
        return shopList == null ? new ArrayList<>() : shopList;
    }

    public void setShopList(List<Shop> shopList) {
        this.shopList = shopList;
    }

    public List<OrderBy> getOrderByList() {
        return orderByList == null ? new ArrayList<>() : orderByList;
    }

    public void setOrderByList(List<OrderBy> orderByList) {
        this.orderByList = orderByList;
    }

    /**
     * Declared as an inner class rather than a static one, so each Shop instance needs an
     * enclosing CategoryInfoBean. Its getters and setters swap null for "", so reads never return
     * null.
     */
    public class Shop {
        private String id;
        private String name;
        private String orderby;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String newValue) {
            id = newValue == null ? "" : newValue;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String newValue) {
            name = newValue == null ? "" : newValue;
        }

        public String getOrderby() {
            return orderby == null ? "" : orderby;
        }

        public void setOrderby(String newValue) {
            orderby = newValue == null ? "" : newValue;
        }
    }

    /**
     * Has the same id, name and orderby fields as Shop, but as a separate type a Shop cannot be
     * put into orderByList.
     */
    public class OrderBy {
        private String id;
        private String name;
        private String orderby;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String newValue) {
            id = newValue == null ? "" : newValue;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String newValue) {
            name = newValue == null ? "" : newValue;
        }

        public String getOrderby() {
            return orderby == null ? "" : orderby;
        }

        public void setOrderby(String newValue) {
            orderby = newValue == null ? "" : newValue;
        }
    }
}
