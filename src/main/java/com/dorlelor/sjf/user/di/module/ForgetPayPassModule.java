/*
 * Tells Dagger to supply a ForgetPayPassModel wherever ForgetPayPassContract.Model is requested,
 * so ForgetPayPassModel must itself be constructible by the graph.
 */
package com.dorlelor.sjf.user.di.module;

import com.dorlelor.sjf.user.mvp.contract.ForgetPayPassContract;
import com.dorlelor.sjf.user.mvp.model.ForgetPayPassModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ForgetPayPassModule {

    @Binds
    abstract ForgetPayPassContract.Model bindForgetPayPassModel(ForgetPayPassModel model);

}
