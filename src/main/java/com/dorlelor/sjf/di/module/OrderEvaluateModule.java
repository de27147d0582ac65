/*
 * Tells Dagger to provide OrderEvaluateModel whenever OrderEvaluateContract.Model is needed,
 * binding interface to implementation without a factory method.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.OrderEvaluateContract;
import com.dorlelor.sjf.mvp.model.OrderEvaluateModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 评论
 */
@Module
public abstract class OrderEvaluateModule {
    @Binds
    abstract OrderEvaluateContract.Model bindOrderEvaluateModel(OrderEvaluateModel model);
}
