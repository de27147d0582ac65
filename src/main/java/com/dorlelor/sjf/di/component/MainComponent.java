/*
 * Builds the activity-scoped object graph for MainActivity from MainModule and AppComponent, and
 * inject() must run before the activity reads its injected fields.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.MainModule;
import com.dorlelor.sjf.mvp.contract.MainContract;
import com.dorlelor.sjf.mvp.ui.activity.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MainContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with an exception when view or appComponent was never set.
         */
        MainComponent build();
    }
}
