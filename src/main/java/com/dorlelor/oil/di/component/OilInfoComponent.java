/*
 * Dagger component for the station info screen. It combines OilInfoModule with AppComponent under
 * activity scope, takes the screen as its View and injects it.
 */
package com.dorlelor.oil.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.oil.di.module.OilInfoModule;
import com.dorlelor.oil.mvp.contract.OilInfoContract;
import com.dorlelor.oil.mvp.ui.activity.OilInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OilInfoModule.class, dependencies = AppComponent.class)
public interface OilInfoComponent {
    void inject(OilInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OilInfoContract.View view);

        /**
         * Must be set before build; the screen-specific bindings come from OilInfoModule and view.
         */
        Builder appComponent(AppComponent appComponent);

        OilInfoComponent build();
    }
}
