/*
 * Backs the password-reset screen. resetUserPass and getMobileCode each get the Retrofit Api
 * service from the repository manager and return the call's Observable as is, with no mapping or
 * error handling here. The injected Gson and Application are set after construction and released
 * in onDestroy.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.user.mvp.contract.RestPassContract;
import com.dorlelor.sjf.user.mvp.model.api.Api;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RestPassModel extends BaseModel implements RestPassContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RestPassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown, then nulls both injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The new password and code go straight to the request; no check on empty or null values is
     * made first.
     */
    @Override
    public Observable<AppBaseResponse<String>> resetUserPass(String newPass, String code) {
        return mRepositoryManager.obtainRetrofitService(Api.class).resetUserPass(newPass, code);
    }

    @Override
    public Observable<AppBaseResponse> getMobileCode(String mobile, String type) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getMobileCode(mobile, type);
    }
}
