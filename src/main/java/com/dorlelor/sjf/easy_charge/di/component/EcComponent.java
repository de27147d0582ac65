/*
 * Fragment-scoped Dagger component that pulls shared objects from the app component and its
 * module's binding, then fills the fragment's injected fields.
 */
package com.dorlelor.sjf.easy_charge.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorlelor.sjf.easy_charge.di.module.EcModule;
import com.dorlelor.sjf.easy_charge.mvp.contract.EcContract;
import com.dorlelor.sjf.easy_charge.mvp.ui.fragment.EcFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = EcModule.class)
public interface EcComponent {
    void inject(EcFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EcContract.View view);

        Builder appComponent(AppComponent appComponent);
        EcComponent build();
    }
}
