/*
 * Dagger component for the order details screen, joining OilOrderDetailsModule and AppComponent
 * under activity scope. Build needs both the view and the app component; then inject fills the
 * activity.
 */
package com.dorlelor.oil.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.oil.di.module.OilOrderDetailsModule;
import com.dorlelor.oil.mvp.contract.OilOrderDetailsContract;
import com.dorlelor.oil.mvp.ui.activity.OilOrderDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OilOrderDetailsModule.class, dependencies = AppComponent.class)
public interface OilOrderDetailsComponent {
    void inject(OilOrderDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The activity is bound as its own contract View.
         */
        @BindsInstance
        Builder view(OilOrderDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        OilOrderDetailsComponent build();
    }
}
