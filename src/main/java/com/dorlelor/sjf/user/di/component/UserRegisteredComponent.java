/*
 * Fragment-scoped Dagger component that injects UserRegisteredFragment from UserRegisteredModule
 * and the AppComponent it depends on.
 */
package com.dorlelor.sjf.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorlelor.sjf.user.di.module.UserRegisteredModule;
import com.dorlelor.sjf.user.mvp.contract.UserRegisteredContract;
import com.dorlelor.sjf.user.mvp.ui.fragment.UserRegisteredFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = UserRegisteredModule.class, dependencies = AppComponent.class)
public interface UserRegisteredComponent {
    void inject(UserRegisteredFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserRegisteredContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Needs both view and appComponent set beforehand; each call returns a new component whose
         * fragment-scoped objects are separate from those of other builds.
         */
        UserRegisteredComponent build();
    }
}
