/*
 * Binds the fragment's model interface to its concrete class; nothing else is provided.
 */
package com.dorlelor.sjf.easy_charge.di.module;

import com.dorlelor.sjf.easy_charge.mvp.contract.EcContract;
import com.dorlelor.sjf.easy_charge.mvp.model.EcModel;

import dagger.Binds;

@dagger.Module
public abstract class EcModule {

    @Binds
    abstract EcContract.Model bindEcModel(EcModel model);
}
