/*
 * Dagger component for the refund request screen: OilRefundModule plus AppComponent, activity
 * scope, with the screen bound as View before inject runs.
 */
package com.dorlelor.oil.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.oil.di.module.OilRefundModule;
import com.dorlelor.oil.mvp.contract.OilRefundContract;
import com.dorlelor.oil.mvp.ui.activity.OilRefundActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OilRefundModule.class, dependencies = AppComponent.class)
public interface OilRefundComponent {
    void inject(OilRefundActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OilRefundContract.View view);

        /**
         * Needed before build, like view; Dagger rejects an incomplete builder.
         */
        Builder appComponent(AppComponent appComponent);

        OilRefundComponent build();
    }
}
