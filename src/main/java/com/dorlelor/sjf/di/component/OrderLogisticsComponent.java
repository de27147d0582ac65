/*
 * Dagger component that injects OrderLogisticsActivity; its graph joins OrderLogisticsModule with
 * the app-level AppComponent and lives in the activity scope.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.OrderLogisticsModule;
import com.dorlelor.sjf.mvp.contract.OrderLogisticsContract;
import com.dorlelor.sjf.mvp.ui.activity.OrderLogisticsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderLogisticsModule.class, dependencies = AppComponent.class)
public interface OrderLogisticsComponent {
    void inject(OrderLogisticsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Lets any binding that needs OrderLogisticsContract.View take this exact object rather
         * than one made by a module.
         */
        @BindsInstance
        Builder view(OrderLogisticsContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderLogisticsComponent build();
    }
}
