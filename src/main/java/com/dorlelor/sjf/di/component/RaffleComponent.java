/*
 * Injects RaffleActivity within an activity scope, using RaffleModule and the app-level objects
 * AppComponent exports.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.RaffleModule;
import com.dorlelor.sjf.mvp.contract.RaffleContract;
import com.dorlelor.sjf.mvp.ui.activity.RaffleActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RaffleModule.class, dependencies = AppComponent.class)
public interface RaffleComponent {
    void inject(RaffleActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RaffleContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Each call checks that view and appComponent were set and yields a new graph.
         */
        RaffleComponent build();
    }
}
