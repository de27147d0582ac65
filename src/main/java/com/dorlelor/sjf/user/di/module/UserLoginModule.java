/*
 * Binds UserLoginModel as the Dagger implementation of UserLoginContract.Model, so UserLoginModel
 * must itself be constructible by the graph.
 */
package com.dorlelor.sjf.user.di.module;

import com.dorlelor.sjf.user.mvp.contract.UserLoginContract;
import com.dorlelor.sjf.user.mvp.model.UserLoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserLoginModule {

    @Binds
    abstract UserLoginContract.Model bindUserLoginModel(UserLoginModel model);

}
