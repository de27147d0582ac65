/*
 * Activity-scoped Dagger component for the order list screen, drawing on the app component and its
 * module, then filling the activity's injected fields.
 */
package com.dorlelor.sjf.easy_charge.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.easy_charge.di.module.OrderListModule;
import com.dorlelor.sjf.easy_charge.mvp.contract.OrderListContract;
import com.dorlelor.sjf.easy_charge.mvp.ui.activity.OrderListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderListModule.class)
public interface OrderListComponent {
    void inject(OrderListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderListContract.View view);

        Builder appComponent(AppComponent appComponent);
        OrderListComponent build();
    }
}
