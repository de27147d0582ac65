/*
 * Activity-scoped Dagger component that injects RestPassActivity, pulling bindings from
 * RestPassModule and the AppComponent it depends on.
 */
package com.dorlelor.sjf.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.user.di.module.RestPassModule;
import com.dorlelor.sjf.user.mvp.contract.RestPassContract;
import com.dorlelor.sjf.user.mvp.ui.activity.RestPassActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RestPassModule.class, dependencies = AppComponent.class)
public interface RestPassComponent {
    void inject(RestPassActivity activity);

    /**
     * Both setters must be called before build; the generated builder throws an
     * IllegalStateException if either is missing.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RestPassContract.View view);

        Builder appComponent(AppComponent appComponent);

        RestPassComponent build();
    }
}
