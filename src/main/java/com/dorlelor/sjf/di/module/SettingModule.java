/*
 * Binds SettingModel to SettingContract.Model; Dagger builds the model and supplies it under the
 * interface type.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.SettingContract;
import com.dorlelor.sjf.mvp.model.SettingModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 设置
 */
@Module
public abstract class SettingModule {
    @Binds
     abstract SettingContract.Model bindSettingModel(SettingModel model);
}
