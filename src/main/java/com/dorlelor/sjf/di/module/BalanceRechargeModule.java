/*
 * Binds BalanceRechargeModel to BalanceRechargeContract.Model; Dagger must be able to build
 * BalanceRechargeModel itself for this binding to resolve.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.BalanceRechargeContract;
import com.dorlelor.sjf.mvp.model.BalanceRechargeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BalanceRechargeModule {
    @Binds
    abstract BalanceRechargeContract.Model bindBalanceRechargeModel(BalanceRechargeModel model);
}
