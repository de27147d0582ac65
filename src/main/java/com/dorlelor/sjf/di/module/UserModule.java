/*
 * Binds UserModel to UserContract.Model, so Dagger injects that class through its contract
 * interface.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.UserContract;
import com.dorlelor.sjf.mvp.model.UserModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 用户
 */
@Module
public abstract class UserModule {
    @Binds
  abstract   UserContract.Model  bindUserModel(UserModel model);
}
