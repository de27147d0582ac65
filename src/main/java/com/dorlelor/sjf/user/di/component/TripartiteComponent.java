/*
 * Activity-scoped Dagger component that injects TripartiteActivity from TripartiteModule and the
 * AppComponent dependency.
 */
package com.dorlelor.sjf.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.user.di.module.TripartiteModule;
import com.dorlelor.sjf.user.mvp.contract.TripartiteContract;
import com.dorlelor.sjf.user.mvp.ui.activity.TripartiteActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TripartiteModule.class, dependencies = AppComponent.class)
public interface TripartiteComponent {
    /**
     * Sets the activity's injected fields from this graph; activity-scoped bindings are created
     * once per built component and then reused.
     */
    void inject(TripartiteActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TripartiteContract.View view);

        Builder appComponent(AppComponent appComponent);

        TripartiteComponent build();
    }
}
