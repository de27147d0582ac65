/*
 * Fragment-scoped Dagger component for ShoppingCartFragment that resolves its @Inject members
 * through ShoppingCartModule and AppComponent's provision methods.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorlelor.sjf.di.module.ShoppingCartModule;
import com.dorlelor.sjf.mvp.contract.ShoppingCartContract;
import com.dorlelor.sjf.mvp.ui.fragment.ShoppingCartFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ShoppingCartModule.class, dependencies = AppComponent.class)
public interface ShoppingCartComponent {
    void inject(ShoppingCartFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShoppingCartContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShoppingCartComponent build();
    }
}
