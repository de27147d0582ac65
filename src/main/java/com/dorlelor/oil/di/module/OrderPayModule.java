/*
 * Dagger module binding OrderPayModel to OrderPayContract.Model, so requests for the payment
 * contract's model receive it.
 */
package com.dorlelor.oil.di.module;

import com.dorlelor.oil.mvp.contract.OrderPayContract;
import com.dorlelor.oil.mvp.model.OrderPayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderPayModule {

    @Binds
    abstract OrderPayContract.Model
    bindOrderPayModel(OrderPayModel model);

}
