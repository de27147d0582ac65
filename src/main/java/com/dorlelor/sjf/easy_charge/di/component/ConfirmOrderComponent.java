/*
 * Dagger component for the order confirmation activity that combines shared objects from the app
 * component with its module's bindings, then fills the activity's injected fields.
 */
package com.dorlelor.sjf.easy_charge.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.easy_charge.di.module.ConfirmOrderModule;
import com.dorlelor.sjf.easy_charge.mvp.contract.ConfirmOrderContract;
import com.dorlelor.sjf.easy_charge.mvp.ui.activity.ConfirmOrderActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ConfirmOrderModule.class)
public interface ConfirmOrderComponent {
    void inject(ConfirmOrderActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ConfirmOrderContract.View view);

        Builder appComponent(AppComponent appComponent);
        ConfirmOrderComponent build();
    }
}
