/*
 * Activity-scoped Dagger component for ProtocolActivity that joins ProtocolModule with
 * AppComponent to satisfy the activity's injected members.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.ProtocolModule;
import com.dorlelor.sjf.mvp.contract.ProtocolContract;
import com.dorlelor.sjf.mvp.ui.activity.ProtocolActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProtocolModule.class, dependencies = AppComponent.class)
public interface ProtocolComponent {
    void inject(ProtocolActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProtocolContract.View view);

        /**
         * Required dependency: only what AppComponent exposes through provision methods reaches
         * ProtocolModule's bindings, and build() throws without it.
         */
        Builder appComponent(AppComponent appComponent);

        ProtocolComponent build();
    }
}
