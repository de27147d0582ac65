/*
 * Binds PhoneLoginModel as the Dagger implementation of PhoneLoginContract.Model, so
 * PhoneLoginModel must itself be constructible by the graph.
 */
package com.dorlelor.sjf.user.di.module;

import com.dorlelor.sjf.user.mvp.contract.PhoneLoginContract;
import com.dorlelor.sjf.user.mvp.model.PhoneLoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PhoneLoginModule {

    @Binds
    abstract PhoneLoginContract.Model bindPhoneLoginModel(PhoneLoginModel model);

}
