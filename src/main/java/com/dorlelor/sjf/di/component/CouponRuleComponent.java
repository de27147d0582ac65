/*
 * Builds the Dagger graph for CouponRuleActivity from the view set on the builder and the objects
 * AppComponent exposes, then fills the activity's injected fields.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.CouponRuleModule;
import com.dorlelor.sjf.mvp.contract.CouponRuleContract;
import com.dorlelor.sjf.mvp.ui.activity.CouponRuleActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CouponRuleModule.class, dependencies = AppComponent.class)
public interface CouponRuleComponent {
    void inject(CouponRuleActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is required and may not be null; Dagger's generated setter throws
         * NullPointerException on null.
         */
        @BindsInstance
        Builder view(CouponRuleContract.View view);

        Builder appComponent(AppComponent appComponent);

        CouponRuleComponent build();
    }
}
