/*
 * Binds BrowseListModel as the implementation Dagger injects for BrowseListContract.Model in any
 * component that includes this module.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.BrowseListContract;
import com.dorlelor.sjf.mvp.model.BrowseListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 浏览列表
 */
@Module
public abstract class BrowseListModule {
    @Binds
     abstract BrowseListContract.Model bindBrowseListModel(BrowseListModel model);
}
