/*
 * Builds the Dagger graph for AccountRecordFragment from its bound view and AppComponent's
 * objects, so that inject can fill the fragment's injected fields.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorlelor.sjf.di.module.AccountRecordModule;
import com.dorlelor.sjf.mvp.contract.AccountRecordContract;
import com.dorlelor.sjf.mvp.ui.fragment.AccountRecordFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = AccountRecordModule.class, dependencies = AppComponent.class)
public interface AccountRecordComponent {
    /**
     * Fragment-scoped bindings are made once per built component, so each fragment instance that
     * builds its own component gets its own copies.
     */
    void inject(AccountRecordFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AccountRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        AccountRecordComponent build();
    }
}
