/*
 * Binds the charging model interface to its concrete class and provides a progress dialog built
 * from the view's activity.
 */
package com.dorlelor.sjf.easy_charge.di.module;

import android.app.Dialog;

import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.commonres.dialog.ProgresDialog;
import com.dorlelor.sjf.easy_charge.mvp.contract.EasyChargeContract;
import com.dorlelor.sjf.easy_charge.mvp.model.EasyChargeModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class EasyChargeModule {

    @Binds
    abstract EasyChargeContract.Model bindEasyChargeModel(EasyChargeModel model);

    /**
     * Activity scope keeps one dialog per component, so every injection site shares it.
     */
    @ActivityScope
    @Provides
    static Dialog provideDialog(EasyChargeContract.View view) {
        return new ProgresDialog(view.getActivity());
    }
}
