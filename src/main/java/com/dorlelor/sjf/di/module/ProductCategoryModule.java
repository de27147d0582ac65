/*
 * Binds ProductCategoryModel as the implementation of ProductCategoryContract.Model that Dagger
 * builds and injects through the interface type.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.ProductCategoryContract;
import com.dorlelor.sjf.mvp.model.ProductCategoryModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 商品分类
 */
@Module
public abstract class ProductCategoryModule {
    @Binds
     abstract ProductCategoryContract.Model bindProductCategoryModel(ProductCategoryModel model);
}
