/*
 * Binds ProductOrderDetailsModel to ProductOrderDetailsContract.Model, so any component installing
 * this module injects that class for the interface.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.ProductOrderDetailsContract;
import com.dorlelor.sjf.mvp.model.ProductOrderDetailsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 订单详情
 */
@Module
public abstract class ProductOrderDetailsModule {
    @Binds
     abstract ProductOrderDetailsContract.Model bindProductOrderDetailsModel(ProductOrderDetailsModel model);
}
