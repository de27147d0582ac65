/*
 * Binds the order list model interface to its concrete class, so injecting the interface yields
 * that implementation.
 */
package com.dorlelor.sjf.easy_charge.di.module;

import com.dorlelor.sjf.easy_charge.mvp.contract.OrderListContract;
import com.dorlelor.sjf.easy_charge.mvp.model.OrderListModel;

import dagger.Binds;

@dagger.Module
public abstract class OrderListModule {

    @Binds
    abstract OrderListContract.Model bindOrderListModel(OrderListModel model);

}
