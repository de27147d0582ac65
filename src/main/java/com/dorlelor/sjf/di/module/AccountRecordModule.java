/*
 * Tells Dagger to supply an AccountRecordModel whenever an AccountRecordContract.Model is
 * requested, without a hand-written provider method for it.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.AccountRecordContract;
import com.dorlelor.sjf.mvp.model.AccountRecordModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 账户余额
 */
@Module
public abstract class AccountRecordModule {
    @Binds
    abstract AccountRecordContract.Model bindAccountRecordModel(AccountRecordModel model);
}
