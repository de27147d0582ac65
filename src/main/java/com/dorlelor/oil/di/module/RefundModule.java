/*
 * Dagger module binding RefundModel to RefundContract.Model, so requests for that contract's model
 * receive it.
 */
package com.dorlelor.oil.di.module;

import com.dorlelor.oil.mvp.contract.RefundContract;
import com.dorlelor.oil.mvp.model.RefundModel;

import dagger.Binds;
import dagger.Module;

/**
 * 退款列表
 */
@Module
public abstract class RefundModule {
    @Binds
    abstract RefundContract.Model
    bindRefundModel(RefundModel model);
}
