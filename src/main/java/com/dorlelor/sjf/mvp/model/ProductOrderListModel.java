/*
 * Activity-scoped model that implements ProductOrderListContract.Model but adds no requests of its
 * own. It hands the repository manager to BaseModel and keeps an injected Gson and Application.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.mvp.contract.ProductOrderListContract;

import javax.inject.Inject;

@ActivityScope
public class ProductOrderListModel extends BaseModel implements ProductOrderListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductOrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These run after the base cleanup, so from onDestroy on both fields read as null.
        this.mGson = null;
        this.mApplication = null;
    }
}
