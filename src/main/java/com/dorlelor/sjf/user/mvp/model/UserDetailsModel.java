/*
 * Backs the user-details screen with two network calls. modifyUserInfo and getUserInfo each get
 * the Retrofit Api service from the repository manager and return its Observable untouched,
 * leaving subscription and threading to the caller. Gson and Application are set by field
 * injection and released in onDestroy.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonres.enity.UserInfoBean;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.user.mvp.contract.UserDetailsContract;
import com.dorlelor.sjf.user.mvp.model.api.Api;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UserDetailsModel extends BaseModel implements UserDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown before nulling both injected fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The four values are forwarded in order with no conversion, so birthday and sex stay plain
     * strings.
     */
    @Override
    public Observable<AppBaseResponse<String>> modifyUserInfo(String name, String birthday, String avatar, String sex) {
        return mRepositoryManager.obtainRetrofitService(Api.class).modifyUserInfo(name, birthday, avatar, sex);
    }

    /**
     * Takes no arguments, and the response body is typed as UserInfoBean.
     */
    @Override
    public Observable<AppBaseResponse<UserInfoBean>> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getUserInfo();
    }
}
