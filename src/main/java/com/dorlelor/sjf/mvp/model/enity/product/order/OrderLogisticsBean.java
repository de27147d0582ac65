/*
 * Holds tracking details for a shipment: identifiers, status strings, carrier and courier contact
 * text, and times as strings. It also holds a list of Result entries, each pairing a time with a
 * status. Every string accessor, in the bean and in Result, swaps null for an empty string. The
 * list getter hands back a new empty list when none is set, so no getter here returns null.
 */
package com.dorlelor.sjf.mvp.model.enity.product.order;

import java.util.ArrayList;
import java.util.List;

public class OrderLogisticsBean {
    private String number;
    private String type;
    /**
     * The class does not sort or filter entries; their order is whatever the supplied list holds.
     */
    private List<Result> list;
    /**
     * Held as a string with no check on its value. An unset status reads as an empty string, which
     * callers comparing against known values must handle as a case of its own.
     */
    private String deliverystatus;
    private String issign;
    private String expName;
    private String expSite;
    private String expPhone;
    private String logo;
    private String courier;
    private String courierPhone;
    /**
     * Times here and in Result are plain strings that nothing parses or orders, so comparing two
     * of them compares text. For example, "9:00" sorts after "10:00".
     */
    private String updateTime;
    private String takeTime;

    public String getNumber() {
        if (number == null) {
            return "";
        }
        return number;
    }

    public void setNumber(String number) {
        if (number == null) {
            number = "";
        }
        this.number = number;
    }

    public String getType() {
        if (type == null) {
            return "";
        }
        return type;
    }

    public void setType(String type) {
        if (type == null) {
            type = "";
        }
        this.type = type;
    }

    /**
     * The empty list made for a null field is not stored. On a fresh bean, getList().add(r) is
     * lost and the next call returns a new empty list, so use setList to keep entries.
     */
    public List<Result> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * Stores the reference unchanged, including null, which getList then hides behind a new empty
     * list.
     */
    public void setList(List<Result> list) {
        this.list = list;
    }

    public String getDeliverystatus() {
        if (deliverystatus == null) {
            return "";
        }
        return deliverystatus;
    }

    public void setDeliverystatus(String deliverystatus) {
        if (deliverystatus == null) {
            deliverystatus = "";
        }
        this.deliverystatus = deliverystatus;
    }

    public String getIssign() {
        if (issign == null) {
            return "";
        }
        return issign;
    }

    public void setIssign(String issign) {
        if (issign == null) {
            issign = "";
        }
        this.issign = issign;
    }

    public String getExpName() {
        if (expName == null) {
            return "";
        }
        return expName;
    }

    public void setExpName(String expName) {
        if (expName == null) {
            expName = "";
        }
        this.expName = expName;
    }

    public String getExpSite() {
        if (expSite == null) {
            return "";
        }
        return expSite;
    }

    public void setExpSite(String expSite) {
        if (expSite == null) {
            expSite = "";
        }
        this.expSite = expSite;
    }

    public String getExpPhone() {
        if (expPhone == null) {
            return "";
        }
        return expPhone;
    }

    public void setExpPhone(String expPhone) {
        if (expPhone == null) {
            expPhone = "";
        }
        this.expPhone = expPhone;
    }

    public String getLogo() {
        if (logo == null) {
            return "";
        }
        return logo;
    }

    public void setLogo(String logo) {
        if (logo == null) {
            logo = "";
        }
        this.logo = logo;
    }

    public String getCourier() {
        if (courier == null) {
            return "";
        }
        return courier;
    }

    public void setCourier(String courier) {
        if (courier == null) {
            courier = "";
        }
        this.courier = courier;
    }

    public String getCourierPhone() {
        if (courierPhone == null) {
            return "";
        }
        return courierPhone;
    }

    public void setCourierPhone(String courierPhone) {
        if (courierPhone == null) {
            courierPhone = "";
        }
        this.courierPhone = courierPhone;
    }

    public String getUpdateTime() {
        if (updateTime == null) {
            return "";
        }
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        if (updateTime == null) {
            updateTime = "";
        }
        this.updateTime = updateTime;
    }

    public String getTakeTime() {
        if (takeTime == null) {
            return "";
        }
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        if (takeTime == null) {
            takeTime = "";
        }
        this.takeTime = takeTime;
    }

    /**
     * Inner class, so a Result must be created through an enclosing bean, as logistics.new
     * Result(). It holds one time and status pair, both reading as empty strings until set.
     */
    public class Result {
        private String time;
        private String status;

        public String getTime() {
            if (time == null) {
                return "";
            }
            return time;
        }

        public void setTime(String time) {
            if (time == null) {
                time = "";
            }
            this.time = time;
        }

        public String getStatus() {
            if (status == null) {
                return "";
            }
            return status;
        }

        /**
         * Stores an empty string for null, so a Result set with null and one never set both return
         * an empty string from getStatus.
         */
        public void setStatus(String status) {
            if (status == null) {
                status = "";
            }
            this.status = status;
        }
    }
}
