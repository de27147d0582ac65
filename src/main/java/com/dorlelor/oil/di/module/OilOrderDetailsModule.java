/*
 * Dagger module whose single binding makes OilOrderDetailsModel the object supplied wherever
 * OilOrderDetailsContract.Model is injected.
 */
package com.dorlelor.oil.di.module;

import com.dorlelor.oil.mvp.contract.OilOrderDetailsContract;
import com.dorlelor.oil.mvp.model.OilOrderDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OilOrderDetailsModule {

    @Binds
    abstract OilOrderDetailsContract.Model
    bindOilOrderDetailsModel(OilOrderDetailsModel model);
}
