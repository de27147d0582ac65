/*
 * Tells Dagger to supply a UserRegisteredModel wherever UserRegisteredContract.Model is requested,
 * so UserRegisteredModel must itself be constructible by the graph.
 */
package com.dorlelor.sjf.user.di.module;

import com.dorlelor.sjf.user.mvp.contract.UserRegisteredContract;
import com.dorlelor.sjf.user.mvp.model.UserRegisteredModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserRegisteredModule {

    @Binds
    abstract UserRegisteredContract.Model bindUserRegisteredModel(UserRegisteredModel model);

}
