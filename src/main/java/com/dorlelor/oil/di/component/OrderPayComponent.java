/*
 * Dagger component for the payment screen. It joins OrderPayModule and AppComponent under activity
 * scope and injects the activity passed to inject.
 */
package com.dorlelor.oil.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.oil.di.module.OrderPayModule;
import com.dorlelor.oil.mvp.contract.OrderPayContract;
import com.dorlelor.oil.mvp.ui.activity.OrderPayActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderPayModule.class, dependencies = AppComponent.class)
public interface OrderPayComponent {
    void inject(OrderPayActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the activity as the View that OrderPayPresenter receives.
         */
        @BindsInstance
        Builder view(OrderPayContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderPayComponent build();
    }
}
