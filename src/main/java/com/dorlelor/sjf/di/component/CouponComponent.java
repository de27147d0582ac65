/*
 * Builds the Dagger graph for CouponActivity, joining its bound view with AppComponent's objects
 * to fill the activity's injected fields through inject.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.CouponModule;
import com.dorlelor.sjf.mvp.contract.CouponContract;
import com.dorlelor.sjf.mvp.ui.activity.CouponActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CouponModule.class, dependencies = AppComponent.class)
public interface CouponComponent {
    void inject(CouponActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CouponContract.View view);

        /**
         * Required dependency; Dagger's generated build throws IllegalStateException when it is
         * not set.
         */
        Builder appComponent(AppComponent appComponent);

        CouponComponent build();
    }
}
