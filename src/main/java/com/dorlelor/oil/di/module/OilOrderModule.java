/*
 * Dagger module binding OilOrderModel to OilOrderContract.Model, so requests for the order
 * contract's model receive it.
 */
package com.dorlelor.oil.di.module;

import com.dorlelor.oil.mvp.contract.OilOrderContract;
import com.dorlelor.oil.mvp.model.OilOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OilOrderModule {

    @Binds
    abstract OilOrderContract.Model
    bindOilOrderModel(OilOrderModel model);
}
