package com.dorlelor.sjf.mvp.model.enity.user;

import lombok.Data;

/**
 * One record of the balance (type 0, money in yuan) or of the points (type 1, money in points).
 * money is negative for spending. doDate is the time of the record, as shown.
 */
@Data
public class UserAccountListBean {
    private String remark;
    private String doDate;
    private double money;
    private int type;
}
