/*
 * Tells Dagger to use CustomerModel wherever a CustomerContract.Model dependency appears in a
 * component installing this module.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.CustomerContract;
import com.dorlelor.sjf.mvp.model.CustomerModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 客服
 */
@Module
public abstract class CustomerModule {
    @Binds
    abstract CustomerContract.Model bindCustomerModel(CustomerModel model);
}
