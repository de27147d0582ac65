/*
 * Declares ProductEvaluateModel as the binding for ProductEvaluateContract.Model, letting Dagger
 * construct it and inject it under the interface.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.ProductEvaluateContract;
import com.dorlelor.sjf.mvp.model.ProductEvaluateModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 商品评论列表
 */
@Module
public abstract class ProductEvaluateModule {
    @Binds
     abstract ProductEvaluateContract.Model bindProductEvaluateModel(ProductEvaluateModel model);
}
