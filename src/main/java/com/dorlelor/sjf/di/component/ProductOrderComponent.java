/*
 * Fragment-scoped graph for ProductOrderFragment; inject() sets its @Inject fields using
 * ProductOrderModule and the objects AppComponent exposes.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorlelor.sjf.di.module.ProductOrderModule;
import com.dorlelor.sjf.mvp.contract.ProductOrderContract;
import com.dorlelor.sjf.mvp.ui.fragment.ProductOrderFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ProductOrderModule.class, dependencies = AppComponent.class)
public interface ProductOrderComponent {
    void inject(ProductOrderFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view bound here is handed unchanged to every binding in this component that asks for
         * ProductOrderContract.View.
         */
        @BindsInstance
        Builder view(ProductOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProductOrderComponent build();
    }
}
