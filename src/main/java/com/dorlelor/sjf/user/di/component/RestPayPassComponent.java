/*
 * Dagger component for RestPayPassActivity in activity scope, combining RestPayPassModule with the
 * app-wide AppComponent dependency.
 */
package com.dorlelor.sjf.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.user.di.module.RestPayPassModule;
import com.dorlelor.sjf.user.mvp.contract.RestPayPassContract;
import com.dorlelor.sjf.user.mvp.ui.activity.RestPayPassActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RestPayPassModule.class, dependencies = AppComponent.class)
public interface RestPayPassComponent {
    void inject(RestPayPassActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Registers the given view as the RestPayPassContract.View binding; it must be non-null
         * because it is not marked nullable.
         */
        @BindsInstance
        Builder view(RestPayPassContract.View view);

        Builder appComponent(AppComponent appComponent);

        RestPayPassComponent build();
    }
}
