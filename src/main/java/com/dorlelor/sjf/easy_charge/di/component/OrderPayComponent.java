/*
 * Activity-scoped Dagger component for the order payment screen, drawing on the app component and
 * its module, then filling the activity's injected fields.
 */
package com.dorlelor.sjf.easy_charge.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.easy_charge.di.module.OrderPayModule;
import com.dorlelor.sjf.easy_charge.mvp.contract.OrderPayContract;
import com.dorlelor.sjf.easy_charge.mvp.ui.activity.OrderPayActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderPayModule.class)
public interface OrderPayComponent {
    void inject(OrderPayActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderPayContract.View view);
        Builder appComponent(AppComponent appComponent);
        OrderPayComponent build();
    }
}
