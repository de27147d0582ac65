/*
 * Builds the Dagger graph for CategoryFragment, joining the view set on the builder with
 * AppComponent's objects to fill the fragment's injected fields.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorlelor.sjf.di.module.CategoryModule;
import com.dorlelor.sjf.mvp.contract.CategoryContract;
import com.dorlelor.sjf.mvp.ui.fragment.CategoryFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CategoryModule.class, dependencies = AppComponent.class)
public interface CategoryComponent {
    void inject(CategoryFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CategoryContract.View view);

        /**
         * Required: build throws IllegalStateException without it, and only the objects
         * AppComponent exposes become available here.
         */
        Builder appComponent(AppComponent appComponent);

        CategoryComponent build();
    }
}
