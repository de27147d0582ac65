/*
 * Declares that MessageDetailsContract.Model resolves to MessageDetailsModel, so any injection
 * point typed with the interface receives that class.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.MessageDetailsContract;
import com.dorlelor.sjf.mvp.model.MessageDetailsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 我的消息详情
 */
@Module
public abstract class MessageDetailsModule {
    @Binds
    abstract MessageDetailsContract.Model bindMessageDetailsModel(MessageDetailsModel model);
}
