/*
 * Dagger module that binds OilInfoModel as the implementation of the contract's model interface,
 * with no other bindings.
 */
package com.dorlelor.oil.di.module;

import com.dorlelor.oil.mvp.contract.OilInfoContract;
import com.dorlelor.oil.mvp.model.OilInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OilInfoModule {

    @Binds
    abstract OilInfoContract.Model
    bindOilInfoModel(OilInfoModel model);

}
