/*
 * Supplies the registration screen's server calls: account registration with a mobile code, and a
 * request for a mobile verification code. Each call is forwarded to the Api Retrofit service from
 * the repository manager. Dagger constructs the model with the repository manager and then fills
 * Gson and Application. onDestroy clears those fields again.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.user.mvp.contract.UserRegisteredContract;
import com.dorlelor.sjf.user.mvp.model.api.Api;
import com.dorlelor.sjf.user.mvp.model.entity.UserLoginBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class UserRegisteredModel extends BaseModel implements UserRegisteredContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserRegisteredModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once destroyed, both injected references are null, so nothing should read them past this
        // point.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 用户注册
     *
     * @param userName
     * @param passWord
     * @param mobileCode
     * @return
     */
    @Override
    public Observable<AppBaseResponse<UserLoginBean>> userRegistered(String userName, String passWord, String mobileCode) {
        // The three values are sent as the form fields userName, passWord and mobileCode of a
        // POST.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .userRegistered(userName, passWord, mobileCode);
    }

    /**
     * 获取手机验证码
     *
     * @param mobile
     * @param type
     * @return
     */
    @Override
    public Observable<AppBaseResponse> getMobileCode(String mobile, String type) {
        // The response carries no payload type argument, unlike userRegistered, which yields a
        // UserLoginBean.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getMobileCode(mobile, type);
    }
}
