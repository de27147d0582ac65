/*
 * Dagger component for the refund list fragment. It uses fragment scope, joining RefundModule and
 * AppComponent, and injects the fragment.
 */
package com.dorlelor.oil.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorlelor.oil.di.module.RefundModule;
import com.dorlelor.oil.mvp.contract.RefundContract;
import com.dorlelor.oil.mvp.ui.fragment.RefundFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = RefundModule.class, dependencies = AppComponent.class)
public interface RefundComponent {
    void inject(RefundFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The fragment is bound as the View its presenter receives.
         */
        @BindsInstance
        Builder view(RefundContract.View view);

        Builder appComponent(AppComponent appComponent);

        RefundComponent build();
    }
}
