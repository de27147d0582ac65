/*
 * Dagger component, scoped to one activity, that injects PhoneLoginActivity using PhoneLoginModule
 * and the objects AppComponent exposes.
 */
package com.dorlelor.sjf.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.user.di.module.PhoneLoginModule;
import com.dorlelor.sjf.user.mvp.contract.PhoneLoginContract;
import com.dorlelor.sjf.user.mvp.ui.activity.PhoneLoginActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PhoneLoginModule.class, dependencies = AppComponent.class)
public interface PhoneLoginComponent {
    void inject(PhoneLoginActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PhoneLoginContract.View view);

        /**
         * Only what AppComponent exposes through its own provision methods is visible here, not
         * its whole graph.
         */
        Builder appComponent(AppComponent appComponent);

        PhoneLoginComponent build();
    }
}
