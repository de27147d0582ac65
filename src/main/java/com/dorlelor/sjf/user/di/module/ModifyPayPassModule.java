/*
 * Tells Dagger to supply a ModifyPayPassModel wherever ModifyPayPassContract.Model is requested,
 * so ModifyPayPassModel must itself be constructible by the graph.
 */
package com.dorlelor.sjf.user.di.module;

import com.dorlelor.sjf.user.mvp.contract.ModifyPayPassContract;
import com.dorlelor.sjf.user.mvp.model.ModifyPayPassModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ModifyPayPassModule {

    @Binds
    abstract ModifyPayPassContract.Model bindModifyPayPassModel(ModifyPayPassModel model);

}
