/*
 * Dagger component for the station list screen, joining OilModule and AppComponent under activity
 * scope. OilActivity builds it in setupActivityComponent and then calls inject.
 */
package com.dorlelor.oil.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.oil.di.module.OilModule;
import com.dorlelor.oil.mvp.contract.OilContract;
import com.dorlelor.oil.mvp.ui.activity.OilActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OilModule.class, dependencies = AppComponent.class)
public interface OilComponent {
    void inject(OilActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OilContract.View view);

        /**
         * Required before build together with view; Dagger refuses to build when either is
         * missing.
         */
        Builder appComponent(AppComponent appComponent);

        OilComponent build();
    }
}
