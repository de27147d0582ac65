/*
 * Tells Dagger to supply a MobileBindingModel wherever MobileBindingContract.Model is requested,
 * so MobileBindingModel must itself be constructible by the graph.
 */
package com.dorlelor.sjf.user.di.module;

import com.dorlelor.sjf.user.mvp.contract.MobileBindingContract;
import com.dorlelor.sjf.user.mvp.model.MobileBindingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MobileBindingModule {

    @Binds
    abstract MobileBindingContract.Model bindMobileBindingModel(MobileBindingModel model);

}
