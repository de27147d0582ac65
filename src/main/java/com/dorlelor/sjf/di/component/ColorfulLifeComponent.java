/*
 * Builds the Dagger graph for ColorfulLifeActivity from its bound view and the objects
 * AppComponent exposes, and fills the activity's injected fields through inject.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.ColorfulLifeModule;
import com.dorlelor.sjf.mvp.contract.ColorfulLifeContract;
import com.dorlelor.sjf.mvp.ui.activity.ColorfulLifeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ColorfulLifeModule.class, dependencies = AppComponent.class)
public interface ColorfulLifeComponent {
    /**
     * Activity-scoped bindings are made once per component instance, so they last as long as the
     * component that built them.
     */
    void inject(ColorfulLifeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ColorfulLifeContract.View view);

        Builder appComponent(AppComponent appComponent);

        ColorfulLifeComponent build();
    }
}
