/*
 * Injects ProductCategoryActivity inside one activity scope, pulling bindings from
 * ProductCategoryModule and the provision methods of AppComponent.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.ProductCategoryModule;
import com.dorlelor.sjf.mvp.contract.ProductCategoryContract;
import com.dorlelor.sjf.mvp.ui.activity.ProductCategoryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProductCategoryModule.class, dependencies = AppComponent.class)
public interface ProductCategoryComponent {
    void inject(ProductCategoryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the supplied ProductCategoryContract.View into the graph as is; passing null fails
         * at this call.
         */
        @BindsInstance
        Builder view(ProductCategoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProductCategoryComponent build();
    }
}
