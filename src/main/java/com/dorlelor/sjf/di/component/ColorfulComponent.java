/*
 * Builds the Dagger graph for ColorfulFragment by joining the bound view with AppComponent's
 * objects, which inject uses for the fragment's injected fields.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorlelor.sjf.di.module.ColorfulModule;
import com.dorlelor.sjf.mvp.contract.ColorfulContract;
import com.dorlelor.sjf.mvp.ui.fragment.ColorfulFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ColorfulModule.class, dependencies = AppComponent.class)
public interface ColorfulComponent {
    /**
     * Fragment-scoped bindings are created once per built component and are shared by injections
     * made through it.
     */
    void inject(ColorfulFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ColorfulContract.View view);

        Builder appComponent(AppComponent appComponent);

        ColorfulComponent build();
    }
}
