/*
 * Activity-scoped Dagger component that injects MessageActivity using MessageModule and the
 * dependencies exported by AppComponent.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.MessageModule;
import com.dorlelor.sjf.mvp.contract.MessageContract;
import com.dorlelor.sjf.mvp.ui.activity.MessageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MessageContract.View view);

        /**
         * The app-wide component supplies shared objects, but only the types it exposes as
         * provision methods are visible to MessageModule's bindings.
         */
        Builder appComponent(AppComponent appComponent);

        MessageComponent build();
    }
}
