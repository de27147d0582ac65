/*
 * Dagger component scoped to the user details activity. It injects UserDetailsActivity with
 * bindings from UserDetailsModule and from AppComponent.
 */
package com.dorlelor.sjf.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.user.di.module.UserDetailsModule;
import com.dorlelor.sjf.user.mvp.contract.UserDetailsContract;
import com.dorlelor.sjf.user.mvp.ui.activity.UserDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UserDetailsModule.class, dependencies = AppComponent.class)
public interface UserDetailsComponent {
    void inject(UserDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserDetailsContract.View view);

        /**
         * Gives the component access to what AppComponent exposes; leaving it unset makes build
         * throw an IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        UserDetailsComponent build();
    }
}
