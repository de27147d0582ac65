/*
 * An activity-scoped model with no request methods. It only keeps the repository manager from its
 * constructor, receives Gson and Application by field injection, and sets both fields back to null
 * in onDestroy after calling the base class.
 */
package com.dorlelor.oil.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.oil.mvp.contract.OilOrderDetailsContract;

import javax.inject.Inject;

@ActivityScope
public class OilOrderDetailsModel extends BaseModel implements OilOrderDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OilOrderDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
