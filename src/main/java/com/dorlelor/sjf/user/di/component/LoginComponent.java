/*
 * Builds the dependency graph for LoginActivity in activity scope, combining LoginModule with
 * everything AppComponent exposes.
 */
package com.dorlelor.sjf.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.user.di.module.LoginModule;
import com.dorlelor.sjf.user.mvp.contract.LoginContract;
import com.dorlelor.sjf.user.mvp.ui.activity.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here becomes the LoginContract.View binding; a null view is rejected
         * because the binding is not marked nullable.
         */
        @BindsInstance
        Builder view(LoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
