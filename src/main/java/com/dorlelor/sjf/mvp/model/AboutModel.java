/*
 * Activity-scoped model that gets the repository manager through its constructor and gets Gson and
 * the Application by field injection. It drops both fields when destroyed.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.mvp.contract.AboutContract;

import javax.inject.Inject;

@ActivityScope
public class AboutModel extends BaseModel implements AboutContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these after super.onDestroy keeps a destroyed model from holding the
        // Application.
        this.mGson = null;
        this.mApplication = null;
    }
}
