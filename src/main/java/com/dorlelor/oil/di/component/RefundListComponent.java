/*
 * Dagger component for the refund list host screen. It joins RefundListModule and AppComponent
 * under activity scope and injects the activity.
 */
package com.dorlelor.oil.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.oil.di.module.RefundListModule;
import com.dorlelor.oil.mvp.contract.RefundListContract;
import com.dorlelor.oil.mvp.ui.activity.RefundListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RefundListModule.class, dependencies = AppComponent.class)
public interface RefundListComponent {
    void inject(RefundListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the activity as the View its presenter is constructed with.
         */
        @BindsInstance
        Builder view(RefundListContract.View view);

        Builder appComponent(AppComponent appComponent);

        RefundListComponent build();
    }
}
