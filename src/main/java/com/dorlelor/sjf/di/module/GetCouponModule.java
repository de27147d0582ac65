/*
 * Binds GetCouponModel to GetCouponContract.Model, so components including this module inject that
 * implementation for the interface.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.GetCouponContract;
import com.dorlelor.sjf.mvp.model.GetCouponModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 领取红包
 */
@Module
public abstract class GetCouponModule {
    @Binds
     abstract GetCouponContract.Model bindGetCouponModel(GetCouponModel model);
}
