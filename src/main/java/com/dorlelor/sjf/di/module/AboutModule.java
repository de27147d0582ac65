/*
 * Binds AboutModel as the AboutContract.Model implementation, so Dagger injects it wherever that
 * interface is requested.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.AboutContract;
import com.dorlelor.sjf.mvp.model.AboutModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 关于
 */
@Module
public abstract class AboutModule {
    @Binds
    abstract AboutContract.Model bindAboutModel(AboutModel model);
}
