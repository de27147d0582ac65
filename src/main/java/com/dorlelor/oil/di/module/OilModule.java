/*
 * Dagger module binding OilModel to OilContract.Model, so any request for the contract's model
 * receives an OilModel.
 */
package com.dorlelor.oil.di.module;

import com.dorlelor.oil.mvp.contract.OilContract;
import com.dorlelor.oil.mvp.model.OilModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OilModule {

    @Binds
    abstract OilContract.Model
    bindOilModel(OilModel model);
}
