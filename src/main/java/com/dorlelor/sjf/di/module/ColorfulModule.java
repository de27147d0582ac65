/*
 * Binds ColorfulModel as the ColorfulContract.Model implementation for any Dagger component that
 * installs this module.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.ColorfulContract;
import com.dorlelor.sjf.mvp.model.ColorfulModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description:精彩动态
 */
@Module
public abstract class ColorfulModule {
    @Binds
     abstract ColorfulContract.Model bindColorfulModel(ColorfulModel model);
}
