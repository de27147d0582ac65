/*
 * Builds the Dagger graph for BannerDetailsActivity: the view given to the builder and the
 * app-wide objects from AppComponent are what inject uses to fill the activity's injected fields.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.BannerDetailsModule;
import com.dorlelor.sjf.mvp.contract.BannerDetailsContract;
import com.dorlelor.sjf.mvp.ui.activity.BannerDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BannerDetailsModule.class, dependencies = AppComponent.class)
public interface BannerDetailsComponent {
    /**
     * Activity-scoped bindings live as long as this component instance, so building one component
     * per activity keeps them tied to that activity.
     */
    void inject(BannerDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given instance as BannerDetailsContract.View, so every injection from one
         * component receives that same view object.
         */
        @BindsInstance
        Builder view(BannerDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        BannerDetailsComponent build();
    }
}
