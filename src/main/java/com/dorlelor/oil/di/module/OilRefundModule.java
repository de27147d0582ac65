/*
 * Dagger module with one binding: OilRefundModel is supplied wherever OilRefundContract.Model is
 * requested for injection.
 */
package com.dorlelor.oil.di.module;

import com.dorlelor.oil.mvp.contract.OilRefundContract;
import com.dorlelor.oil.mvp.model.OilRefundModel;

import dagger.Binds;
import dagger.Module;

/**
 * 申请退款
 */
@Module
public abstract class OilRefundModule {

    @Binds
    abstract OilRefundContract.Model
    bindOilRefundModel(OilRefundModel model);
}
