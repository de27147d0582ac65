/*
 * Dagger graph for RechargeRecordActivity, scoped to the activity; inject() resolves its @Inject
 * members from RechargeRecordModule and AppComponent.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.RechargeRecordModule;
import com.dorlelor.sjf.mvp.contract.RechargeRecordContract;
import com.dorlelor.sjf.mvp.ui.activity.RechargeRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RechargeRecordModule.class, dependencies = AppComponent.class)
public interface RechargeRecordComponent {
    void inject(RechargeRecordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Every binding that requests RechargeRecordContract.View receives the object passed here,
         * and a null argument throws.
         */
        @BindsInstance
        Builder view(RechargeRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        RechargeRecordComponent build();
    }
}
