/*
 * Binds RaffleModel to RaffleContract.Model, so Dagger injects it through that interface at each
 * request.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.RaffleContract;
import com.dorlelor.sjf.mvp.model.RaffleModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 抽奖
 */
@Module
public abstract class RaffleModule {
    @Binds
    abstract RaffleContract.Model bindRaffleModel(RaffleModel model);
}
