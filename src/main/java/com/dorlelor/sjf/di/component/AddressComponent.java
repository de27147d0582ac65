/*
 * Builds the Dagger graph for AddressFragment: the view set on the builder plus AppComponent's
 * objects feed the fragment's injected fields through inject.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorlelor.sjf.di.module.AddressModule;
import com.dorlelor.sjf.mvp.contract.AddressContract;
import com.dorlelor.sjf.mvp.ui.fragment.AddressFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = AddressModule.class, dependencies = AppComponent.class)
public interface AddressComponent {
    void inject(AddressFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view may not be null, because Dagger's generated setter rejects null with a
         * NullPointerException.
         */
        @BindsInstance
        Builder view(AddressContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddressComponent build();
    }
}
