/*
 * Activity-scoped Dagger component that fills RechargeActivity's @Inject fields from
 * RechargeModule and the provision methods of AppComponent.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.RechargeModule;
import com.dorlelor.sjf.mvp.contract.RechargeContract;
import com.dorlelor.sjf.mvp.ui.activity.RechargeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings are kept once per built component, so recreating the activity with a new
 * component gives new instances.
 */
@ActivityScope
@Component(modules = RechargeModule.class, dependencies = AppComponent.class)
public interface RechargeComponent {
    void inject(RechargeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RechargeContract.View view);

        Builder appComponent(AppComponent appComponent);

        RechargeComponent build();
    }
}
