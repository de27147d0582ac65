/*
 * Activity-scoped injector for OrderReturnActivity that resolves its @Inject members through
 * OrderReturnModule and the provision methods AppComponent makes public.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.OrderReturnModule;
import com.dorlelor.sjf.mvp.contract.OrderReturnContract;
import com.dorlelor.sjf.mvp.ui.activity.OrderReturnActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderReturnModule.class, dependencies = AppComponent.class)
public interface OrderReturnComponent {
    void inject(OrderReturnActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderReturnContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger checks at this point that both view and appComponent were set, and throws
         * otherwise.
         */
        OrderReturnComponent build();
    }
}
