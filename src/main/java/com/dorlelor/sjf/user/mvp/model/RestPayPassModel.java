/*
 * Provides the pay-password screen's single network call. setPayPass gets the Retrofit Api service
 * from the repository manager and returns its Observable unchanged for the caller to subscribe to.
 * Gson and Application arrive by field injection and are nulled in onDestroy.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.user.mvp.contract.RestPayPassContract;
import com.dorlelor.sjf.user.mvp.model.api.Api;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RestPayPassModel extends BaseModel implements RestPayPassContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RestPayPassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base teardown before clearing the injected fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The single argument goes to Api.setPayPass unmodified.
     */
    @Override
    public Observable<AppBaseResponse<String>> setPayPass(String oldPass) {
        return mRepositoryManager.obtainRetrofitService(Api.class).setPayPass(oldPass);
    }
}
