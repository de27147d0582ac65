/*
 * Fragment-scoped Dagger component for MyCouponFragment; inject() populates the fragment's @Inject
 * fields from MyCouponModule and the provision methods of AppComponent, and scoped objects live
 * once per built component.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorlelor.sjf.di.module.MyCouponModule;
import com.dorlelor.sjf.mvp.contract.MyCouponContract;
import com.dorlelor.sjf.mvp.ui.fragment.MyCouponFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MyCouponModule.class, dependencies = AppComponent.class)
public interface MyCouponComponent {
    void inject(MyCouponFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyCouponContract.View view);

        /**
         * Required: build() throws when this dependency is left unset.
         */
        Builder appComponent(AppComponent appComponent);

        MyCouponComponent build();
    }
}
