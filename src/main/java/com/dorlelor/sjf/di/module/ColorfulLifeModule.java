/*
 * Tells Dagger that requests for ColorfulLifeContract.Model are satisfied by ColorfulLifeModel,
 * with no hand-written factory method.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.ColorfulLifeContract;
import com.dorlelor.sjf.mvp.model.ColorfulLifeModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description:多彩生活
 */
@Module
public abstract class ColorfulLifeModule {
    @Binds
     abstract ColorfulLifeContract.Model bindColorfulLifeModel(ColorfulLifeModel model);
}
