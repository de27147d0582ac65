/*
 * Lets Dagger satisfy requests for BannerDetailsContract.Model with a BannerDetailsModel, binding
 * the interface to that implementation.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.BannerDetailsContract;
import com.dorlelor.sjf.mvp.model.BannerDetailsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 横幅页详情
 */
@Module
public abstract class BannerDetailsModule {
    @Binds
     abstract BannerDetailsContract.Model bindBannerDetailsModel(BannerDetailsModel model);
}
