/*
 * Supplies the phone-login data calls. Each method gets the Retrofit Api service from the
 * repository manager and returns that call's Observable unchanged, with no mapping or error
 * handling here. Gson and Application are set by field injection after construction and cleared in
 * onDestroy.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.user.mvp.contract.PhoneLoginContract;
import com.dorlelor.sjf.user.mvp.model.api.Api;
import com.dorlelor.sjf.user.mvp.model.entity.UserLoginBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PhoneLoginModel extends BaseModel implements PhoneLoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PhoneLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops the injected references so the destroyed model no
     * longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse> getMobileCode(String mobile, String type) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getMobileCode(mobile, type);
    }

    /**
     * The mobile number and code are forwarded as given, and the response body is typed as
     * UserLoginBean.
     */
    @Override
    public Observable<AppBaseResponse<UserLoginBean>> smsLogin(String mobile, String code) {
        return mRepositoryManager.obtainRetrofitService(Api.class).smsLogin(mobile, code);
    }
}
