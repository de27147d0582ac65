/*
 * Wires MarketsCategoryActivity: calling inject() fills its @Inject members from
 * MarketsCategoryModule and from what AppComponent provides, within one activity scope.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.di.module.MarketsCategoryModule;
import com.dorlelor.sjf.mvp.contract.MarketsCategoryContract;
import com.dorlelor.sjf.mvp.ui.activity.MarketsCategoryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MarketsCategoryModule.class, dependencies = AppComponent.class)
public interface MarketsCategoryComponent {
    void inject(MarketsCategoryActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MarketsCategoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        MarketsCategoryComponent build();
    }
}
