/*
 * Binds RestPassModel as the Dagger implementation of RestPassContract.Model, so RestPassModel
 * must be constructible by the graph.
 */
package com.dorlelor.sjf.user.di.module;

import com.dorlelor.sjf.user.mvp.contract.RestPassContract;
import com.dorlelor.sjf.user.mvp.model.RestPassModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RestPassModule {

    @Binds
    abstract RestPassContract.Model bindRestPassModel(RestPassModel model);

}
