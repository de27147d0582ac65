/*
 * Dagger module with one binding: OilOrderListModel is supplied wherever
 * OilOrderListContract.Model is requested for injection.
 */
package com.dorlelor.oil.di.module;

import com.dorlelor.oil.mvp.contract.OilOrderListContract;
import com.dorlelor.oil.mvp.model.OilOrderListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OilOrderListModule {

    @Binds
    abstract OilOrderListContract.Model
    bindOilOrderListModel(OilOrderListModel model);

}
