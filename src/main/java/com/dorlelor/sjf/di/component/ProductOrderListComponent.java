/*
 * Injects ProductOrderListActivity from ProductOrderListModule and AppComponent; one built
 * component is one activity scope and holds its scoped objects until it is dropped.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.ProductOrderListModule;
import com.dorlelor.sjf.mvp.contract.ProductOrderListContract;
import com.dorlelor.sjf.mvp.ui.activity.ProductOrderListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProductOrderListModule.class, dependencies = AppComponent.class)
public interface ProductOrderListComponent {
    void inject(ProductOrderListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProductOrderListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Checks that the view and app component were both set, throwing otherwise, and returns a
         * fresh graph.
         */
        ProductOrderListComponent build();
    }
}
