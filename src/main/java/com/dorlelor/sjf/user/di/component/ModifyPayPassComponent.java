/*
 * Activity-scoped Dagger component that wires ModifyPayPassActivity from ModifyPayPassModule and
 * from the app-wide AppComponent dependency.
 */
package com.dorlelor.sjf.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.user.di.module.ModifyPayPassModule;
import com.dorlelor.sjf.user.mvp.contract.ModifyPayPassContract;
import com.dorlelor.sjf.user.mvp.ui.activity.ModifyPayPassActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ModifyPayPassModule.class, dependencies = AppComponent.class)
public interface ModifyPayPassComponent {
    void inject(ModifyPayPassActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's view object into this component, so any binding that requires
         * ModifyPayPassContract.View receives it.
         */
        @BindsInstance
        Builder view(ModifyPayPassContract.View view);

        Builder appComponent(AppComponent appComponent);

        ModifyPayPassComponent build();
    }
}
