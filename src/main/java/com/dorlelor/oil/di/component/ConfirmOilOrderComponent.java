/*
 * Dagger component for the confirm-order screen. Under activity scope it joins
 * ConfirmOilOrderModule with the app-wide AppComponent, and inject fills the activity's injected
 * fields.
 */
package com.dorlelor.oil.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.oil.di.module.ConfirmOilOrderModule;
import com.dorlelor.oil.mvp.contract.ConfirmOilOrderContract;
import com.dorlelor.oil.mvp.ui.activity.ConfirmOilOrderActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ConfirmOilOrderModule.class, dependencies = AppComponent.class)
public interface ConfirmOilOrderComponent {
    void inject(ConfirmOilOrderActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the screen itself as the contract View that the presenter's constructor receives
         * as rootView.
         */
        @BindsInstance
        Builder view(ConfirmOilOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        ConfirmOilOrderComponent build();
    }
}
