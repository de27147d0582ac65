/*
 * Fragment-scoped Dagger component that injects UserLoginFragment, using UserLoginModule together
 * with the app-wide AppComponent dependency.
 */
package com.dorlelor.sjf.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorlelor.sjf.user.di.module.UserLoginModule;
import com.dorlelor.sjf.user.mvp.contract.UserLoginContract;
import com.dorlelor.sjf.user.mvp.ui.fragment.UserLoginFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = UserLoginModule.class, dependencies = AppComponent.class)
public interface UserLoginComponent {
    void inject(UserLoginFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the fragment's view into the graph, so anything needing UserLoginContract.View
         * gets this same object.
         */
        @BindsInstance
        Builder view(UserLoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserLoginComponent build();
    }
}
