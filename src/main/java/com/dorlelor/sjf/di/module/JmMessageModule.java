/*
 * Binds JmMessageModel to JmMessageContract.Model, letting Dagger inject the concrete model under
 * its interface.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.JmMessageContract;
import com.dorlelor.sjf.mvp.model.JmMessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class JmMessageModule {
    @Binds
    abstract JmMessageContract.Model bindJmMessageModel(JmMessageModel model);
}
