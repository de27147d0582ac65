/*
 * Supplies ConfirmProductOrderModel as the contract's Model and a ProgresDialog as the Dialog,
 * building the dialog from the view's activity.
 */
package com.dorlelor.sjf.di.module;

import android.app.Dialog;

import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.sjf.commonres.dialog.ProgresDialog;
import com.dorlelor.sjf.mvp.contract.ConfirmProductOrderContract;
import com.dorlelor.sjf.mvp.model.ConfirmProductOrderModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Description: 确认下单
 */
@Module
public abstract  class ConfirmProductOrderModule {
    @Binds
     abstract ConfirmProductOrderContract.Model bindConfirmProductOrderModel(ConfirmProductOrderModel model);

    /**
     * Activity-scoped, so one component reuses a single dialog; a ConfirmProductOrderContract.View
     * binding must exist in the graph, since the dialog needs its activity.
     */
    @ActivityScope
    @Provides
    static Dialog provideDialog(ConfirmProductOrderContract.View view) {
        return new ProgresDialog(view.getActivity());
    }
}
