/*
 * Binds RestPayPassModel as the Dagger implementation of RestPayPassContract.Model, so
 * RestPayPassModel must itself be constructible by the graph.
 */
package com.dorlelor.sjf.user.di.module;

import com.dorlelor.sjf.user.mvp.contract.RestPayPassContract;
import com.dorlelor.sjf.user.mvp.model.RestPayPassModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RestPayPassModule {

    @Binds
    abstract RestPayPassContract.Model bindRestPayPassModel(RestPayPassModel model);

}
