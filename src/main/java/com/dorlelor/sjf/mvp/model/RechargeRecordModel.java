/*
 * Activity-scoped model that gets its repository manager through BaseModel and has a Gson and an
 * Application injected into fields. It declares no requests of its own.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.mvp.contract.RechargeRecordContract;

import javax.inject.Inject;

@ActivityScope
public class RechargeRecordModel extends BaseModel implements RechargeRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RechargeRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping both references on destroy lets them be released. Any later use of these fields
        // sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
