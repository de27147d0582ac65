/*
 * Activity-scoped Dagger component that injects ProductOrderDetailsActivity, resolving its members
 * via ProductOrderDetailsModule and the provision methods of AppComponent.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.ProductOrderDetailsModule;
import com.dorlelor.sjf.mvp.contract.ProductOrderDetailsContract;
import com.dorlelor.sjf.mvp.ui.activity.ProductOrderDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Any scoped binding in the installed module must carry this same scope, or Dagger rejects the
 * graph at compile time.
 */
@ActivityScope
@Component(modules = ProductOrderDetailsModule.class, dependencies = AppComponent.class)
public interface ProductOrderDetailsComponent {
    void inject(ProductOrderDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProductOrderDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProductOrderDetailsComponent build();
    }
}
