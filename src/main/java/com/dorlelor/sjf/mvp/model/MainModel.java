/*
 * Gives an activity's presenter a single query, appUpdate for a token and platform string. It
 * obtains the Api Retrofit service from BaseModel's repository manager and returns that Observable
 * directly. Gson and Application are field-injected after construction and released in onDestroy.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.MainContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.AppUpdateBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<AppUpdateBean>> appUpdate(String token, String platform) {
        // Both arguments are forwarded untouched; no check on empty or null values happens here.
        return mRepositoryManager.obtainRetrofitService(Api.class).appUpdate(token, platform);
    }

}
