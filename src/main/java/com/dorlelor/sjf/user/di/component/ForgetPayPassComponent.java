/*
 * Activity-scoped Dagger component that fills ForgetPayPassActivity's injected fields from
 * ForgetPayPassModule and from the AppComponent it depends on.
 */
package com.dorlelor.sjf.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.user.di.module.ForgetPayPassModule;
import com.dorlelor.sjf.user.mvp.contract.ForgetPayPassContract;
import com.dorlelor.sjf.user.mvp.ui.activity.ForgetPayPassActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ForgetPayPassModule.class, dependencies = AppComponent.class)
public interface ForgetPayPassComponent {
    void inject(ForgetPayPassActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ForgetPayPassContract.View view);

        /**
         * Both this and view must be set before build, which otherwise throws an
         * IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        ForgetPayPassComponent build();
    }
}
