/*
 * Forwards three remote calls to the Api service for an activity-scoped screen: getMobileCode,
 * mobileBind and thirdpartyUserRegisgterOrLogin. The repository manager is given to BaseModel in
 * the constructor, Gson and Application are assigned afterwards, and onDestroy clears them.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.user.mvp.contract.MobileBindingContract;
import com.dorlelor.sjf.user.mvp.model.api.Api;
import com.dorlelor.sjf.user.mvp.model.entity.UserLoginBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MobileBindingModel extends BaseModel implements MobileBindingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MobileBindingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<AppBaseResponse> getMobileCode(String mobile, String codeType) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getMobileCode(mobile, codeType);
    }

    @Override
    public Observable<AppBaseResponse<String>> mobileBind(String code, String mobile) {
        return mRepositoryManager.obtainRetrofitService(Api.class).mobileBind(code, mobile);
    }

    @Override
    public Observable<AppBaseResponse<UserLoginBean>> thirdpartyUserRegisgterOrLogin(String openid, String info, String loginchannel, String codeType) {
        return mRepositoryManager.obtainRetrofitService(Api.class).thirdpartyUserRegisgterOrLogin(openid, info, loginchannel, codeType);
    }


}
