/*
 * Makes ProductOrderModel the implementation Dagger injects for ProductOrderContract.Model, with
 * the binding declared rather than hand-written.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.ProductOrderContract;
import com.dorlelor.sjf.mvp.model.ProductOrderModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 订单
 */
@Module
public abstract class ProductOrderModule {
    @Binds
     abstract ProductOrderContract.Model bindProductOrderModel(ProductOrderModel model);
}
