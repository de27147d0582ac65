/*
 * Builds the Dagger graph for ConfirmProductOrderActivity: the bound view and AppComponent's
 * objects are combined, and inject fills the activity's injected fields from them.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.ConfirmProductOrderModule;
import com.dorlelor.sjf.mvp.contract.ConfirmProductOrderContract;
import com.dorlelor.sjf.mvp.ui.activity.ConfirmProductOrderActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ConfirmProductOrderModule.class, dependencies = AppComponent.class)
public interface ConfirmProductOrderComponent {
    void inject(ConfirmProductOrderActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * 模块中的加载框（ProgresDialog）也由这个 View 的 Activity 创建
         */
        @BindsInstance
        Builder view(ConfirmProductOrderContract.View view);

        /**
         * Required: without it build throws IllegalStateException, and a null view passed to the
         * setter above throws NullPointerException.
         */
        Builder appComponent(AppComponent appComponent);

        ConfirmProductOrderComponent build();
    }
}
