/*
 * Dagger component for SettingActivity: inject() fills its @Inject fields from SettingModule and
 * AppComponent inside one activity scope, and must run before those fields are read.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.SettingModule;
import com.dorlelor.sjf.mvp.contract.SettingContract;
import com.dorlelor.sjf.mvp.ui.activity.SettingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {
    void inject(SettingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SettingContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws unless both view and appComponent were set beforehand.
         */
        SettingComponent build();
    }
}
