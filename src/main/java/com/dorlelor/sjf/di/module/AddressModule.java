/*
 * Maps AddressContract.Model to AddressModel, so Dagger hands out an AddressModel wherever that
 * interface is injected.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.AddressContract;
import com.dorlelor.sjf.mvp.model.AddressModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddressModule {
    @Binds
    abstract AddressContract.Model bindAddressModel(AddressModel model);
}
