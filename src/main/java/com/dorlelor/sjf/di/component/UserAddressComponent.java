/*
 * Activity-scoped graph that injects UserAddressActivity from UserAddressModule plus the objects
 * AppComponent exports.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.UserAddressModule;
import com.dorlelor.sjf.mvp.contract.UserAddressContract;
import com.dorlelor.sjf.mvp.ui.activity.UserAddressActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UserAddressModule.class, dependencies = AppComponent.class)
public interface UserAddressComponent {
    void inject(UserAddressActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserAddressContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Checks that the view and app component were both supplied, throwing if not, and returns
         * a new component on each call.
         */
        UserAddressComponent build();
    }
}
