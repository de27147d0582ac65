/*
 * Activity-scoped Dagger graph for GetCouponActivity: inject() sets the activity's @Inject members
 * using GetCouponModule and the provision methods of AppComponent.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.GetCouponModule;
import com.dorlelor.sjf.mvp.contract.GetCouponContract;
import com.dorlelor.sjf.mvp.ui.activity.GetCouponActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GetCouponModule.class, dependencies = AppComponent.class)
public interface GetCouponComponent {
    void inject(GetCouponActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both view() and appComponent() must be called before build(), because Dagger's generated
         * builder throws if either is missing.
         */
        @BindsInstance
        Builder view(GetCouponContract.View view);

        Builder appComponent(AppComponent appComponent);

        GetCouponComponent build();
    }
}
