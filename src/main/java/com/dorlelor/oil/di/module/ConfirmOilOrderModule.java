/*
 * Dagger module for the order confirmation screen: it binds the concrete model to its contract and
 * supplies a progress dialog built from the view's activity.
 */
package com.dorlelor.oil.di.module;

import android.app.Dialog;

import com.jess.arms.di.scope.ActivityScope;
import com.dorlelor.oil.mvp.contract.ConfirmOilOrderContract;
import com.dorlelor.oil.mvp.model.ConfirmOilOrderModel;
import com.dorlelor.sjf.commonres.dialog.ProgresDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ConfirmOilOrderModule {

    @Binds
    abstract ConfirmOilOrderContract.Model
    bindConfirmOilOrderModel(ConfirmOilOrderModel model);

    /**
     * Activity scope gives one dialog per activity component, and making it needs a contract View
     * bound in that graph.
     */
    @ActivityScope
    @Provides
    static Dialog provideDialog(ConfirmOilOrderContract.View view){
        Dialog dialog = new ProgresDialog(view.getActivity());
        return dialog;
    }


}
