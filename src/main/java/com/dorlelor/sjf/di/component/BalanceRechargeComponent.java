/*
 * Builds the Dagger graph for BalanceRechargeFragment, joining the bound view with what
 * AppComponent exposes, and fills the fragment's injected fields through inject.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorlelor.sjf.di.module.BalanceRechargeModule;
import com.dorlelor.sjf.mvp.contract.BalanceRechargeContract;
import com.dorlelor.sjf.mvp.ui.fragment.BalanceRechargeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = BalanceRechargeModule.class, dependencies = AppComponent.class)
public interface BalanceRechargeComponent {
    void inject(BalanceRechargeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BalanceRechargeContract.View view);

        /**
         * This dependency is required, so a builder without it fails at build with
         * IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        BalanceRechargeComponent build();
    }
}
