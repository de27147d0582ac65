/*
 * Builds the Dagger graph for FinishPayActivity by joining its bound view with the objects
 * AppComponent exposes, then fills the activity's injected fields through inject.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.FinishPayModule;
import com.dorlelor.sjf.mvp.contract.FinishPayContract;
import com.dorlelor.sjf.mvp.ui.activity.FinishPayActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FinishPayModule.class, dependencies = AppComponent.class)
public interface FinishPayComponent {
    /**
     * Activity-scoped bindings are created once per built component and are shared by every
     * injection through it.
     */
    void inject(FinishPayActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FinishPayContract.View view);

        Builder appComponent(AppComponent appComponent);

        FinishPayComponent build();
    }
}
