/*
 * Builds the Dagger graph for EditUserAddressActivity from the bound view and AppComponent's
 * objects; inject then fills the activity's injected fields.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.EditUserAddressModule;
import com.dorlelor.sjf.mvp.contract.EditUserAddressContract;
import com.dorlelor.sjf.mvp.ui.activity.EditUserAddressActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EditUserAddressModule.class, dependencies = AppComponent.class)
public interface EditUserAddressComponent {
    void inject(EditUserAddressActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EditUserAddressContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when view or appComponent was never set, because both are
         * required by the generated builder.
         */
        EditUserAddressComponent build();
    }
}
