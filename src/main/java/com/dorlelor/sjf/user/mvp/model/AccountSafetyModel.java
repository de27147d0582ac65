/*
 * Provides one remote call, checkPaymentSecurity, to an activity-scoped screen. The constructor
 * passes the repository manager to BaseModel, Gson and Application are assigned to fields after
 * construction, and onDestroy clears both.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.user.mvp.contract.AccountSafetyContract;
import com.dorlelor.sjf.user.mvp.model.api.Api;
import com.dorlelor.sjf.user.mvp.model.entity.CheckPaymentSecurityBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AccountSafetyModel extends BaseModel implements AccountSafetyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AccountSafetyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this point both fields read as null, so anything that reads them must run before
        // onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Looks up the Api service through the repository manager on every call and returns its
     * Observable unchanged, so subscribing, threading and error handling are left to the caller.
     */
    @Override
    public Observable<AppBaseResponse<CheckPaymentSecurityBean>> checkPaymentSecurity() {
        return mRepositoryManager.obtainRetrofitService(Api.class).checkPaymentSecurity();

    }
}
