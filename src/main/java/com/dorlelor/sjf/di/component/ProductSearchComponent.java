/*
 * Dagger graph for ProductSearchActivity at activity scope; inject() fills the activity's @Inject
 * members from ProductSearchModule and AppComponent's provision methods.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.ProductSearchModule;
import com.dorlelor.sjf.mvp.contract.ProductSearchContract;
import com.dorlelor.sjf.mvp.ui.activity.ProductSearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProductSearchModule.class, dependencies = AppComponent.class)
public interface ProductSearchComponent {
    void inject(ProductSearchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * No provider method is needed for ProductSearchContract.View because this setter binds
         * the given object, and null is rejected.
         */
        @BindsInstance
        Builder view(ProductSearchContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProductSearchComponent build();
    }
}
