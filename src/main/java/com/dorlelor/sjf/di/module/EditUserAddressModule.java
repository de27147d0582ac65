/*
 * Binds EditUserAddressModel as the EditUserAddressContract.Model implementation, letting Dagger
 * inject the concrete model through the interface type.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.EditUserAddressContract;
import com.dorlelor.sjf.mvp.model.EditUserAddressModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 用户收货地址
 */
@Module
public abstract class EditUserAddressModule {
    @Binds
    abstract EditUserAddressContract.Model bindEditUserAddressModel(EditUserAddressModel model);
}
