/*
 * Declares FinishPayModel as the object Dagger provides for FinishPayContract.Model, with no
 * provider method needed.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.FinishPayContract;
import com.dorlelor.sjf.mvp.model.FinishPayModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 完成支付页
 */
@Module
public abstract class FinishPayModule {
    @Binds
    abstract FinishPayContract.Model bindFinishPayModel(FinishPayModel model);
}
