/*
 * Dagger component for the order list host screen. It combines OilOrderListModule with
 * AppComponent under activity scope and injects the activity given to inject.
 */
package com.dorlelor.oil.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.oil.di.module.OilOrderListModule;
import com.dorlelor.oil.mvp.contract.OilOrderListContract;
import com.dorlelor.oil.mvp.ui.activity.OilOrderListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OilOrderListModule.class, dependencies = AppComponent.class)
public interface OilOrderListComponent {
    void inject(OilOrderListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the activity as the View its presenter is constructed with.
         */
        @BindsInstance
        Builder view(OilOrderListContract.View view);

        Builder appComponent(AppComponent appComponent);

        OilOrderListComponent build();
    }
}
