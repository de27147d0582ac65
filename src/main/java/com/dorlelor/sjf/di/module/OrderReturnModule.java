/*
 * Declares OrderReturnModel as the object Dagger injects for any dependency typed as
 * OrderReturnContract.Model.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.OrderReturnContract;
import com.dorlelor.sjf.mvp.model.OrderReturnModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 退货
 */
@Module
public abstract class OrderReturnModule {
    @Binds
    abstract OrderReturnContract.Model bindOrderReturnModel(OrderReturnModel model);
}
