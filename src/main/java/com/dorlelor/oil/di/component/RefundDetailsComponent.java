/*
 * Dagger component for the refund details screen, combining RefundDetailsModule with AppComponent
 * under activity scope. Build needs the view and the app component before inject fills the
 * activity.
 */
package com.dorlelor.oil.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.oil.di.module.RefundDetailsModule;
import com.dorlelor.oil.mvp.contract.RefundDetailsContract;
import com.dorlelor.oil.mvp.ui.activity.RefundDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RefundDetailsModule.class, dependencies = AppComponent.class)
public interface RefundDetailsComponent {
    void inject(RefundDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The activity is bound as its own contract View.
         */
        @BindsInstance
        Builder view(RefundDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        RefundDetailsComponent build();
    }
}
