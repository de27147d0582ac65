/*
 * Implements TripartiteContract.Model as thin pass-throughs. getMobileCode and
 * thirdpartyUserRegisgterOrLogin each fetch the Retrofit Api service from the repository manager
 * and return the resulting Observable unchanged. Gson and Application are set by field injection
 * after construction and cleared in onDestroy.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.user.mvp.contract.TripartiteContract;
import com.dorlelor.sjf.user.mvp.model.api.Api;
import com.dorlelor.sjf.user.mvp.model.entity.UserLoginBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TripartiteModel extends BaseModel implements TripartiteContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TripartiteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown, then drops both injected references.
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
     * All four arguments are forwarded in order. The response body is typed as UserLoginBean, the
     * same type PhoneLoginModel.smsLogin returns.
     */
    @Override
    public Observable<AppBaseResponse<UserLoginBean>> thirdpartyUserRegisgterOrLogin(String code, String mobile, String password, String promoteCode) {
        return mRepositoryManager.obtainRetrofitService(Api.class).thirdpartyUserRegisgterOrLogin(code, mobile, password, promoteCode);
    }
}
