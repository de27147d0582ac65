/*
 * Injects OrderEvaluateActivity at activity scope, using OrderEvaluateModule plus whatever
 * AppComponent exposes.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.OrderEvaluateModule;
import com.dorlelor.sjf.mvp.contract.OrderEvaluateContract;
import com.dorlelor.sjf.mvp.ui.activity.OrderEvaluateActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Because AppComponent is a component dependency rather than a parent of a subcomponent, only its
 * explicit provision methods are reachable here.
 */
@ActivityScope
@Component(modules = OrderEvaluateModule.class, dependencies = AppComponent.class)
public interface OrderEvaluateComponent {
    void inject(OrderEvaluateActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderEvaluateContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Builds a new graph each time it is called.
         */
        OrderEvaluateComponent build();
    }
}
