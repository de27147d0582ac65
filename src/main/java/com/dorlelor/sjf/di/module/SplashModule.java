/*
 * Binds SplashModel as the implementation Dagger injects whenever a SplashContract.Model is
 * requested.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.SplashContract;
import com.dorlelor.sjf.mvp.model.SplashModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 开屏页
 */
@Module
public abstract class SplashModule {
    @Binds
     abstract SplashContract.Model bindSplashModel(SplashModel model);
}
