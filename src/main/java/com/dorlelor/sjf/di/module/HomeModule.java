/*
 * Tells Dagger that HomeContract.Model is satisfied by HomeModel, so the interface can be injected
 * directly.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.HomeContract;
import com.dorlelor.sjf.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description:首页
 */
@Module
public abstract class HomeModule {
    @Binds
     abstract HomeContract.Model bindHomeModel(HomeModel model);
}
