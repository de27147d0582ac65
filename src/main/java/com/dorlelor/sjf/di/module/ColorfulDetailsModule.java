/*
 * Declares that ColorfulDetailsContract.Model resolves to ColorfulDetailsModel, so Dagger
 * constructs that class and injects it for the interface.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.ColorfulDetailsContract;
import com.dorlelor.sjf.mvp.model.ColorfulDetailsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 精彩详情
 */
@Module
public abstract class ColorfulDetailsModule {
    @Binds
     abstract ColorfulDetailsContract.Model bindColorfulDetailsModel(ColorfulDetailsModel model);
}
