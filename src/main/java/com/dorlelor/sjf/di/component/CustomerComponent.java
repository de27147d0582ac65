/*
 * Builds the Dagger graph for CustomerActivity, combining its bound view with AppComponent's
 * objects so that inject can fill the activity's injected fields.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.CustomerModule;
import com.dorlelor.sjf.mvp.contract.CustomerContract;
import com.dorlelor.sjf.mvp.ui.activity.CustomerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CustomerModule.class, dependencies = AppComponent.class)
public interface CustomerComponent {
    void inject(CustomerActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CustomerContract.View view);

        /**
         * Only what AppComponent exposes is reachable here, and build throws IllegalStateException
         * if it was not set.
         */
        Builder appComponent(AppComponent appComponent);

        CustomerComponent build();
    }
}
