/*
 * Dagger component for the account safety screen, living in activity scope. It draws its bindings
 * from AccountSafetyModule plus the app-wide AppComponent it depends on.
 */
package com.dorlelor.sjf.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.user.di.module.AccountSafetyModule;
import com.dorlelor.sjf.user.mvp.contract.AccountSafetyContract;
import com.dorlelor.sjf.user.mvp.ui.activity.AccountSafetyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AccountSafetyModule.class, dependencies = AppComponent.class)
public interface AccountSafetyComponent {
    void inject(AccountSafetyActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the supplied view into the graph as-is for anything that needs
         * AccountSafetyContract.View.
         */
        @BindsInstance
        Builder view(AccountSafetyContract.View view);

        Builder appComponent(AppComponent appComponent);

        AccountSafetyComponent build();
    }
}
