/*
 * Supplies MessageDetailsActivity with its injected members, drawing on MessageDetailsModule and
 * AppComponent; scoped instances last as long as the component built for that activity.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.MessageDetailsModule;
import com.dorlelor.sjf.mvp.contract.MessageDetailsContract;
import com.dorlelor.sjf.mvp.ui.activity.MessageDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MessageDetailsModule.class, dependencies = AppComponent.class)
public interface MessageDetailsComponent {
    void inject(MessageDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed MessageDetailsContract.View available for injection directly, without
         * any provider method.
         */
        @BindsInstance
        Builder view(MessageDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessageDetailsComponent build();
    }
}
