/*
 * Binds Home0Model as the implementation Dagger supplies whenever a Home0Contract.Model is
 * requested.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.Home0Contract;
import com.dorlelor.sjf.mvp.model.Home0Model;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 首页
 */
@Module
public abstract class Home0Module {
    @Binds
     abstract Home0Contract.Model bindHome0Model(Home0Model model);
}
