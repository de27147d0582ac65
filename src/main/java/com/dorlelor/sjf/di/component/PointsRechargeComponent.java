/*
 * Fragment-scoped Dagger component for PointsRechargeFragment: inject() sets the fragment's
 * @Inject fields from PointsRechargeModule and from the objects AppComponent exports.
 */
package com.dorlelor.sjf.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorlelor.sjf.di.module.PointsRechargeModule;
import com.dorlelor.sjf.mvp.contract.PointsRechargeContract;
import com.dorlelor.sjf.mvp.ui.fragment.PointsRechargeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = PointsRechargeModule.class, dependencies = AppComponent.class)
public interface PointsRechargeComponent {
    void inject(PointsRechargeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PointsRechargeContract.View view);

        Builder appComponent(AppComponent appComponent);

        PointsRechargeComponent build();
    }
}
