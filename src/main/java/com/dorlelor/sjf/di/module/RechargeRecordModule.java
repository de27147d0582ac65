/*
 * Maps RechargeRecordContract.Model to RechargeRecordModel, so Dagger constructs that model and
 * injects it wherever the interface is requested.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.RechargeRecordContract;
import com.dorlelor.sjf.mvp.model.RechargeRecordModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 充值记录
 */
@Module
public abstract class RechargeRecordModule {
    @Binds
     abstract RechargeRecordContract.Model bindRechargeRecordModel(RechargeRecordModel model);
}
