/*
 * Builds the Dagger graph that injects PaymentActivity from PaymentModule and AppComponent, with
 * @ActivityScope bindings kept once per component.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.PaymentModule;
import com.dorlelor.sjf.mvp.contract.PaymentContract;
import com.dorlelor.sjf.mvp.ui.activity.PaymentActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PaymentModule.class, dependencies = AppComponent.class)
public interface PaymentComponent {
    void inject(PaymentActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * A null view is rejected at this call, since the binding is not marked nullable.
         */
        @BindsInstance
        Builder view(PaymentContract.View view);

        Builder appComponent(AppComponent appComponent);

        PaymentComponent build();
    }
}
