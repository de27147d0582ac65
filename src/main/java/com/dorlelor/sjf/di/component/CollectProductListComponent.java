/*
 * Builds the Dagger graph for CollectProductListActivity from its bound view and AppComponent's
 * objects; inject then fills the activity's injected fields.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.CollectProductListModule;
import com.dorlelor.sjf.mvp.contract.CollectProductListContract;
import com.dorlelor.sjf.mvp.ui.activity.CollectProductListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CollectProductListModule.class, dependencies = AppComponent.class)
public interface CollectProductListComponent {
    void inject(CollectProductListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * A null view is rejected with a NullPointerException by Dagger's generated setter, and a
         * missing one makes build throw IllegalStateException.
         */
        @BindsInstance
        Builder view(CollectProductListContract.View view);

        Builder appComponent(AppComponent appComponent);

        CollectProductListComponent build();
    }
}
