/*
 * Makes MainModel the implementation Dagger injects for MainContract.Model in components that
 * install this module.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.MainContract;
import com.dorlelor.sjf.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 主页
 */
@Module
public abstract class MainModule {
    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);
}
