/*
 * Binds MessageModel to MessageContract.Model; Dagger constructs the model and supplies it for the
 * interface.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.MessageContract;
import com.dorlelor.sjf.mvp.model.MessageModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description:我的消息
 */
@Module
public abstract class MessageModule {
    @Binds
    abstract MessageContract.Model bindMessageModel(MessageModel model);
}
