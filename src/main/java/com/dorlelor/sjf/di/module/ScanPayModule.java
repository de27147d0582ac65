/*
 * Binds ScanPayModel as the ScanPayContract.Model implementation that Dagger injects in components
 * installing this module.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.ScanPayContract;
import com.dorlelor.sjf.mvp.model.ScanPayModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 扫码支付
 */
@Module
public abstract class ScanPayModule {
    @Binds
    abstract ScanPayContract.Model bindScanPayModel(ScanPayModel model);
}
