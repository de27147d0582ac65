/*
 * Activity-scoped model whose only request, shakeGetIntegral, is forwarded to the Api Retrofit
 * service from the repository manager. It returns an Observable of ShakeGetIntegralBean inside
 * AppBaseResponse. It also holds an injected Gson and Application, both nulled in onDestroy.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.RaffleContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.promotion.ShakeGetIntegralBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RaffleModel extends BaseModel implements RaffleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RaffleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<ShakeGetIntegralBean>> shakeGetIntegral() {
        // Takes no arguments. The Api service is obtained from the repository manager on every
        // call rather than kept in a field.
        return mRepositoryManager.obtainRetrofitService(Api.class).shakeGetIntegral();
    }
}
