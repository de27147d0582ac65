/*
 * Tells Dagger that SelectAddressContract.Model resolves to SelectAddressModel, so the interface
 * can be injected without a factory method.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.SelectAddressContract;
import com.dorlelor.sjf.mvp.model.SelectAddressModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 选择收货地址
 */
@Module
public abstract class SelectAddressModule {
    @Binds
    abstract SelectAddressContract.Model bindSelectAddressModel(SelectAddressModel model);
}
