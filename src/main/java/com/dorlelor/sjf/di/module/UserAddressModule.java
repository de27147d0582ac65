/*
 * Maps UserAddressContract.Model to UserAddressModel, a binding separate from the EditUserAddress
 * one, for Dagger injection.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.UserAddressContract;
import com.dorlelor.sjf.mvp.model.UserAddressModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 用户收货地址
 */
@Module
public abstract class UserAddressModule {
    @Binds
    abstract UserAddressContract.Model bindUserAddressModel(UserAddressModel model);
}
