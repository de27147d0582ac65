package com.dorlelor.sjf.user.mvp.model.entity;

import lombok.Data;

/**
 * Whether the user has set a payment password. For this boolean field Lombok generates
 * isSetPayPass() and setSetPayPass().
 */
@Data
public class CheckPaymentSecurityBean {
    private boolean setPayPass;
}
