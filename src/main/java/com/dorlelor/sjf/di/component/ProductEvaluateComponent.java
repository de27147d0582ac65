/*
 * Dagger component injecting ProductEvaluateActivity; ProductEvaluateModule and AppComponent
 * together satisfy its @Inject members, and scoped objects are kept for the life of one component.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.ProductEvaluateModule;
import com.dorlelor.sjf.mvp.contract.ProductEvaluateContract;
import com.dorlelor.sjf.mvp.ui.activity.ProductEvaluateActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProductEvaluateModule.class, dependencies = AppComponent.class)
public interface ProductEvaluateComponent {
    void inject(ProductEvaluateActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProductEvaluateContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if view or appComponent has not been supplied.
         */
        ProductEvaluateComponent build();
    }
}
