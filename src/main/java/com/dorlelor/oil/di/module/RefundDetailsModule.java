/*
 * Dagger module whose single binding makes RefundDetailsModel the object supplied wherever
 * RefundDetailsContract.Model is injected.
 */
package com.dorlelor.oil.di.module;

import com.dorlelor.oil.mvp.contract.RefundDetailsContract;
import com.dorlelor.oil.mvp.model.RefundDetailsModel;

import dagger.Binds;
import dagger.Module;

/**
 * 退款详情
 */
@Module
public abstract class RefundDetailsModule {
    @Binds
    abstract RefundDetailsContract.Model
    bindRefundDetailsModel(RefundDetailsModel model);
}
