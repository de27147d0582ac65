/*
 * Maps MyCouponContract.Model to MyCouponModel, so Dagger injects that class wherever the
 * interface is requested.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.MyCouponContract;
import com.dorlelor.sjf.mvp.model.MyCouponModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyCouponModule {
    @Binds
    abstract MyCouponContract.Model bindMyCouponModel(MyCouponModel model);
}
