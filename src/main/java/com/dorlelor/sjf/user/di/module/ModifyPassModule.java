/*
 * Binds ModifyPassModel as the Dagger implementation of ModifyPassContract.Model, so
 * ModifyPassModel must itself be constructible by the graph.
 */
package com.dorlelor.sjf.user.di.module;

import com.dorlelor.sjf.user.mvp.contract.ModifyPassContract;
import com.dorlelor.sjf.user.mvp.model.ModifyPassModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ModifyPassModule {

    @Binds
    abstract ModifyPassContract.Model bindModifyPassModel(ModifyPassModel model);

}
