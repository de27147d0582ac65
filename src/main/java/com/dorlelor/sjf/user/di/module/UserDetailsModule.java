/*
 * Binds UserDetailsModel as the Dagger implementation of UserDetailsContract.Model, so
 * UserDetailsModel must itself be constructible by the graph.
 */
package com.dorlelor.sjf.user.di.module;

import com.dorlelor.sjf.user.mvp.contract.UserDetailsContract;
import com.dorlelor.sjf.user.mvp.model.UserDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserDetailsModule {

    @Binds
    abstract UserDetailsContract.Model bindUserDetailsModel(UserDetailsModel model);

}
