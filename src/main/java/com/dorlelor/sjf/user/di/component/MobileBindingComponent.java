/*
 * Activity-scoped Dagger component that injects MobileBindingActivity, resolving its needs through
 * MobileBindingModule and the parent AppComponent.
 */
package com.dorlelor.sjf.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.user.di.module.MobileBindingModule;
import com.dorlelor.sjf.user.mvp.contract.MobileBindingContract;
import com.dorlelor.sjf.user.mvp.ui.activity.MobileBindingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MobileBindingModule.class, dependencies = AppComponent.class)
public interface MobileBindingComponent {
    void inject(MobileBindingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MobileBindingContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Returns a new component on each call, so activity-scoped objects are shared only within
         * one built component.
         */
        MobileBindingComponent build();
    }
}
