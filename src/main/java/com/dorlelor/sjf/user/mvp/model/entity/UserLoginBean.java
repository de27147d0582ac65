package com.dorlelor.sjf.user.mvp.model.entity;

import lombok.Data;

/**
 * The result of a login or registration: the token for later requests and the user's number.
 * mobile is true when the account has a mobile number bound (isMobile()).
 */
@Data
public class UserLoginBean {
    private String token;
    private String userNum;
    private String userName;
    private boolean mobile;
}
