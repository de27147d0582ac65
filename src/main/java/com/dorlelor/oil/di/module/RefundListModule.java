/*
 * Dagger module with one binding: RefundListModel is supplied wherever RefundListContract.Model is
 * requested for injection.
 */
package com.dorlelor.oil.di.module;

import com.dorlelor.oil.mvp.contract.RefundListContract;
import com.dorlelor.oil.mvp.model.RefundListModel;

import dagger.Binds;
import dagger.Module;

/**
 * 退款
 */
@Module
public abstract class RefundListModule {

    @Binds
    abstract RefundListContract.Model
    bindRefundListModel(RefundListModel model);

}
