/*
 * Binds CouponModel to CouponContract.Model so Dagger injects it wherever that interface is
 * requested.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.CouponContract;
import com.dorlelor.sjf.mvp.model.CouponModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 优惠券
 */
@Module
public abstract class CouponModule {
    @Binds
    abstract CouponContract.Model bindCouponModel(CouponModel model);
}
