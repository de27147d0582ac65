/*
 * Declares RechargeModel as the implementation Dagger provides for RechargeContract.Model, without
 * a hand-written provider method.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.RechargeContract;
import com.dorlelor.sjf.mvp.model.RechargeModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 在线充值
 */
@Module
public abstract class RechargeModule {
    @Binds
     abstract RechargeContract.Model bindRechargeModel(RechargeModel model);
}
