/*
 * Tells Dagger to supply an AccountSafetyModel wherever AccountSafetyContract.Model is requested,
 * so AccountSafetyModel must itself be constructible by the graph.
 */
package com.dorlelor.sjf.user.di.module;

import com.dorlelor.sjf.user.mvp.contract.AccountSafetyContract;
import com.dorlelor.sjf.user.mvp.model.AccountSafetyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AccountSafetyModule {

    @Binds
    abstract AccountSafetyContract.Model bindAccountSafetyModel(AccountSafetyModel model);

}
