/*
 * Dagger component for the main charging activity that combines shared objects from the app
 * component with its module's bindings, then fills the activity's injected fields.
 */
package com.dorlelor.sjf.easy_charge.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.easy_charge.di.module.EasyChargeModule;
import com.dorlelor.sjf.easy_charge.mvp.contract.EasyChargeContract;
import com.dorlelor.sjf.easy_charge.mvp.ui.activity.EasyChargeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EasyChargeModule.class)
public interface EasyChargeComponent {
    void inject(EasyChargeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EasyChargeContract.View view);

        Builder appComponent(AppComponent appComponent);
        EasyChargeComponent build();
    }
}
