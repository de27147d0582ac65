/*
 * Binds ProductSearchModel as the ProductSearchContract.Model that Dagger constructs and injects
 * through the interface type.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.ProductSearchContract;
import com.dorlelor.sjf.mvp.model.ProductSearchModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 商品搜索
 */
@Module
public abstract class ProductSearchModule {

    @Binds
   abstract ProductSearchContract.Model  bindProductSearchModel(ProductSearchModel model);
}
