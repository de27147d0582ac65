/*
 * Binds CollectProductListModel to CollectProductListContract.Model, so components using this
 * module inject that model wherever the contract's Model type is needed.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.CollectProductListContract;
import com.dorlelor.sjf.mvp.model.CollectProductListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 收藏商品详情列表
 */
@Module
public abstract class CollectProductListModule {
    @Binds
     abstract CollectProductListContract.Model bindCollectProductListModel(CollectProductListModel model);
}
