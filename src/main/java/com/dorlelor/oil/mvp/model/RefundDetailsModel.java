/*
 * Model for the refund details screen that adds no data calls of its own. It only holds
 * field-injected Gson and Application, and sets both to null in onDestroy after the base class is
 * torn down.
 */
package com.dorlelor.oil.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.oil.mvp.contract.RefundDetailsContract;

import javax.inject.Inject;

@ActivityScope
public class RefundDetailsModel extends BaseModel implements RefundDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RefundDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
