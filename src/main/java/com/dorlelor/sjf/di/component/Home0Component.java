package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorlelor.sjf.di.module.Home0Module;
import com.dorlelor.sjf.mvp.contract.Home0Contract;
import com.dorlelor.sjf.mvp.ui.fragment.Home0Fragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = Home0Module.class, dependencies = AppComponent.class)
public interface Home0Component {
    void inject(Home0Fragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given instance as Home0Contract.View, so every injection from one
         * component receives that same view object.
         */
        @BindsInstance
        Builder view(Home0Contract.View view);

        Builder appComponent(AppComponent appComponent);

        Home0Component build();
    }
}
