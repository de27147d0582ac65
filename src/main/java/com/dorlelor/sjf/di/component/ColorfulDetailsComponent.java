/*
 * Builds the Dagger graph for ColorfulDetailsActivity, joining the view given to the builder with
 * AppComponent's objects; inject then fills the activity's injected fields.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.ColorfulDetailsModule;
import com.dorlelor.sjf.mvp.contract.ColorfulDetailsContract;
import com.dorlelor.sjf.mvp.ui.activity.ColorfulDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ColorfulDetailsModule.class, dependencies = AppComponent.class)
public interface ColorfulDetailsComponent {
    void inject(ColorfulDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ColorfulDetailsContract.View view);

        /**
         * Required dependency: build throws IllegalStateException if it is missing, and only the
         * objects AppComponent exposes can be used.
         */
        Builder appComponent(AppComponent appComponent);

        ColorfulDetailsComponent build();
    }
}
