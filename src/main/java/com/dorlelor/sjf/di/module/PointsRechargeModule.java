/*
 * Maps PointsRechargeContract.Model to PointsRechargeModel, so components installing this module
 * inject that model wherever the interface appears.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.PointsRechargeContract;
import com.dorlelor.sjf.mvp.model.PointsRechargeModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 在线充值-积分支付
 */
@Module
public abstract class PointsRechargeModule {
    @Binds
    abstract PointsRechargeContract.Model bindPointsRechargeModel(PointsRechargeModel model);
}
