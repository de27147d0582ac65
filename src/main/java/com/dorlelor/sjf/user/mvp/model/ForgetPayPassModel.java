/*
 * Exposes the checkPaymentSecurity remote call to an activity-scoped screen. BaseModel receives
 * the repository manager in the constructor, Gson and Application are filled in later by field
 * assignment, and onDestroy sets both back to null.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.user.mvp.contract.ForgetPayPassContract;
import com.dorlelor.sjf.user.mvp.model.api.Api;
import com.dorlelor.sjf.user.mvp.model.entity.CheckPaymentSecurityBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ForgetPayPassModel extends BaseModel implements ForgetPayPassContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ForgetPayPassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // BaseModel's cleanup runs before the fields are cleared, and from then on any read of
        // mGson or mApplication gets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Obtains the Api service from the repository manager on each call and passes its Observable
     * through untouched, leaving subscription and error handling to the caller.
     */
    @Override
    public Observable<AppBaseResponse<CheckPaymentSecurityBean>> checkPaymentSecurity() {
        return mRepositoryManager.obtainRetrofitService(Api.class).checkPaymentSecurity();
    }
}
