/*
 * Binds the order payment model interface to its concrete class, so injecting the interface yields
 * that implementation.
 */
package com.dorlelor.sjf.easy_charge.di.module;

import com.dorlelor.sjf.easy_charge.mvp.contract.OrderPayContract;
import com.dorlelor.sjf.easy_charge.mvp.model.OrderPayModel;

import dagger.Binds;

@dagger.Module
public abstract class OrderPayModule {

    @Binds
    abstract OrderPayContract.Model bindOrderPayModel(OrderPayModel model);

}
