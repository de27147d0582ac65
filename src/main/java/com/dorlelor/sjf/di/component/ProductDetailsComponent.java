/*
 * Activity-scoped Dagger graph for ProductDetailsActivity that fills its @Inject members using
 * ProductDetailsModule together with what AppComponent provides.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.ProductDetailsModule;
import com.dorlelor.sjf.mvp.contract.ProductDetailsContract;
import com.dorlelor.sjf.mvp.ui.activity.ProductDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProductDetailsModule.class, dependencies = AppComponent.class)
public interface ProductDetailsComponent {
    void inject(ProductDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProductDetailsContract.View view);

        /**
         * Mandatory: build() throws if this is absent, and only the types AppComponent declares as
         * provision methods can be injected from it.
         */
        Builder appComponent(AppComponent appComponent);

        ProductDetailsComponent build();
    }
}
