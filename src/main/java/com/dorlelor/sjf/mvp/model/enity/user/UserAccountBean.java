package com.dorlelor.sjf.mvp.model.enity.user;

import lombok.Data;

/**
 * The user's balance in yuan and points (1000 points are worth 1 yuan when paying).
 */
@Data
public class UserAccountBean {
    private float balance;
    private long integral;
}
