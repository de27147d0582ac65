package com.dorlelor.sjf.user.mvp.model.entity;

import lombok.Data;

/**
 * Whether a third-party (WeChat) account is already bound to a user; openId identifies the
 * third-party account.
 */
@Data
public class CheckThirdpartyUserBean {
    private boolean registered;
    private String openId;
}
