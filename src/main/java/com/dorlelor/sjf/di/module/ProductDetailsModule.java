/*
 * Tells Dagger that ProductDetailsContract.Model is satisfied by ProductDetailsModel, so injection
 * sites typed by the interface receive it.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.ProductDetailsContract;
import com.dorlelor.sjf.mvp.model.ProductDetailsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 商品详情
 */
@Module
public abstract class ProductDetailsModule {

    @Binds
    abstract ProductDetailsContract.Model bindProductDetailsModel(ProductDetailsModel model);
}
