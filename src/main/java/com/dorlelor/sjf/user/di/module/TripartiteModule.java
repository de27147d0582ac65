/*
 * Binds TripartiteModel as the Dagger implementation of TripartiteContract.Model, so
 * TripartiteModel must itself be constructible by the graph.
 */
package com.dorlelor.sjf.user.di.module;

import com.dorlelor.sjf.user.mvp.contract.TripartiteContract;
import com.dorlelor.sjf.user.mvp.model.TripartiteModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TripartiteModule {

    @Binds
    abstract TripartiteContract.Model bindTripartiteModel(TripartiteModel model);

}
