/*
 * Makes CategoryModel the object Dagger supplies for CategoryContract.Model; the module is
 * abstract because it only declares the binding.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.CategoryContract;
import com.dorlelor.sjf.mvp.model.CategoryModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 分类
 */
@Module
public abstract class CategoryModule {

    @Binds
   abstract CategoryContract.Model  bindCategoryModel( CategoryModel model);
}
