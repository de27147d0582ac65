package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorlelor.sjf.di.module.UserModule;
import com.dorlelor.sjf.mvp.contract.UserContract;
import com.dorlelor.sjf.mvp.ui.fragment.UserFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface UserComponent {
    void inject(UserFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given instance as UserContract.View, so every injection from one
         * component receives that same view object.
         */
        @BindsInstance
        Builder view(UserContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserComponent build();
    }
}
