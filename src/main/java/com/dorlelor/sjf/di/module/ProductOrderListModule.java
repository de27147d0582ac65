/*
 * Maps ProductOrderListContract.Model to ProductOrderListModel; Dagger constructs the model and
 * supplies it wherever the interface is requested.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.ProductOrderListContract;
import com.dorlelor.sjf.mvp.model.ProductOrderListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 订单列表
 */
@Module
public abstract class ProductOrderListModule {
    @Binds
     abstract ProductOrderListContract.Model bindProductOrderListModel(ProductOrderListModel model);
}
