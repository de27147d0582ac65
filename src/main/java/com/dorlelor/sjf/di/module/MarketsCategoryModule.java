/*
 * Binds MarketsCategoryModel as the MarketsCategoryContract.Model, so Dagger can construct it and
 * inject it through that interface.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.MarketsCategoryContract;
import com.dorlelor.sjf.mvp.model.MarketsCategoryModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 市场分类
 */
@Module
public abstract class MarketsCategoryModule {
    @Binds
     abstract MarketsCategoryContract.Model bindMarketsCategoryModel(MarketsCategoryModel model);
}
