/*
 * Activity-scoped injector for ScanPayActivity, built from ScanPayModule and the objects
 * AppComponent provides.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.ScanPayModule;
import com.dorlelor.sjf.mvp.contract.ScanPayContract;
import com.dorlelor.sjf.mvp.ui.activity.ScanPayActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ScanPayModule.class, dependencies = AppComponent.class)
public interface ScanPayComponent {
    void inject(ScanPayActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ScanPayContract.View view);

        /**
         * Mandatory: build() throws if this is left unset, and only AppComponent's provision
         * methods are visible to this graph.
         */
        Builder appComponent(AppComponent appComponent);

        ScanPayComponent build();
    }
}
