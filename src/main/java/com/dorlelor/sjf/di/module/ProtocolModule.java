/*
 * Tells Dagger to supply ProtocolModel for every ProtocolContract.Model dependency in components
 * that include this module.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.ProtocolContract;
import com.dorlelor.sjf.mvp.model.ProtocolModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 协议
 */
@Module
public abstract class ProtocolModule {
    @Binds
     abstract ProtocolContract.Model bindProtocolModel(ProtocolModel model);
}
