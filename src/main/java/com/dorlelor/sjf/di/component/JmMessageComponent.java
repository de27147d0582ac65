/*
 * Fragment-scoped Dagger graph that injects JmMessageFragment, combining bindings from
 * JmMessageModule with those AppComponent exposes through its provision methods.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorlelor.sjf.di.module.JmMessageModule;
import com.dorlelor.sjf.mvp.contract.JmMessageContract;
import com.dorlelor.sjf.mvp.ui.fragment.JmMessageFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = JmMessageModule.class, dependencies = AppComponent.class)
public interface JmMessageComponent {
    void inject(JmMessageFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Any binding that asks for JmMessageContract.View gets the instance passed here, so no
         * module method is needed to provide it.
         */
        @BindsInstance
        Builder view(JmMessageContract.View view);

        Builder appComponent(AppComponent appComponent);

        JmMessageComponent build();
    }
}
