/*
 * Builds the Dagger graph for AboutActivity by joining the view given to the builder with the
 * objects AppComponent exposes; inject then fills the activity's injected fields from that graph.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.AboutModule;
import com.dorlelor.sjf.mvp.contract.AboutContract;
import com.dorlelor.sjf.mvp.ui.activity.AboutActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AboutModule.class, dependencies = AppComponent.class)
public interface AboutComponent {
    void inject(AboutActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AboutContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's generated build throws IllegalStateException when view or appComponent was
         * never set.
         */
        AboutComponent build();
    }
}
