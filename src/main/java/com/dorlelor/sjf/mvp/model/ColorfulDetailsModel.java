/*
 * Holds no request methods: this activity-scoped model only keeps injected Gson and Application
 * references and, on destroy, runs the base cleanup before clearing both.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.mvp.contract.ColorfulDetailsContract;

import javax.inject.Inject;

@ActivityScope
public class ColorfulDetailsModel extends BaseModel implements ColorfulDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ColorfulDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
