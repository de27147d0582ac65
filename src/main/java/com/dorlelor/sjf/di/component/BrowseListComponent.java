/*
 * Builds the Dagger graph for BrowseListActivity from its bound view and AppComponent's objects,
 * then fills the activity's injected fields through inject.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.BrowseListModule;
import com.dorlelor.sjf.mvp.contract.BrowseListContract;
import com.dorlelor.sjf.mvp.ui.activity.BrowseListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BrowseListModule.class, dependencies = AppComponent.class)
public interface BrowseListComponent {
    void inject(BrowseListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BrowseListContract.View view);

        /**
         * Only what AppComponent exposes is reachable here; build throws IllegalStateException if
         * it was not set.
         */
        Builder appComponent(AppComponent appComponent);

        BrowseListComponent build();
    }
}
