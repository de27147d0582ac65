/*
 * Injects SelectAddressActivity at activity scope, satisfying its @Inject members with
 * SelectAddressModule and what AppComponent exposes.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.SelectAddressModule;
import com.dorlelor.sjf.mvp.contract.SelectAddressContract;
import com.dorlelor.sjf.mvp.ui.activity.SelectAddressActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SelectAddressModule.class, dependencies = AppComponent.class)
public interface SelectAddressComponent {
    void inject(SelectAddressActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Adds the given SelectAddressContract.View to the graph as a ready instance, so no module
         * method has to provide it.
         */
        @BindsInstance
        Builder view(SelectAddressContract.View view);

        Builder appComponent(AppComponent appComponent);

        SelectAddressComponent build();
    }
}
