/*
 * Dagger component for the order list fragment. Unlike the activity components it uses fragment
 * scope, so its scoped objects live as long as the instance the fragment builds.
 */
package com.dorlelor.oil.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorlelor.oil.di.module.OilOrderModule;
import com.dorlelor.oil.mvp.contract.OilOrderContract;
import com.dorlelor.oil.mvp.ui.fragment.OilOrderFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = OilOrderModule.class, dependencies = AppComponent.class)
public interface OilOrderComponent {
    void inject(OilOrderFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The fragment is bound as the View its presenter receives.
         */
        @BindsInstance
        Builder view(OilOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        OilOrderComponent build();
    }
}
