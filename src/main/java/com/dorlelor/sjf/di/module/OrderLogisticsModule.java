/*
 * Binds OrderLogisticsModel as the OrderLogisticsContract.Model implementation for Dagger
 * components that include this module.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.OrderLogisticsContract;
import com.dorlelor.sjf.mvp.model.OrderLogisticsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 物流信息
 */
@Module
public abstract class OrderLogisticsModule {
    @Binds
    abstract OrderLogisticsContract.Model bindOrderLogisticsModel(OrderLogisticsModel model);
}
