/*
 * Dagger component for ModifyPassActivity in activity scope. Its bindings come from
 * ModifyPassModule and from the AppComponent supplied through the builder.
 */
package com.dorlelor.sjf.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.user.di.module.ModifyPassModule;
import com.dorlelor.sjf.user.mvp.contract.ModifyPassContract;
import com.dorlelor.sjf.user.mvp.ui.activity.ModifyPassActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ModifyPassModule.class, dependencies = AppComponent.class)
public interface ModifyPassComponent {
    /**
     * Fills the activity's injected fields; the component must come from the builder with both
     * view and appComponent set.
     */
    void inject(ModifyPassActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ModifyPassContract.View view);

        Builder appComponent(AppComponent appComponent);

        ModifyPassComponent build();
    }
}
