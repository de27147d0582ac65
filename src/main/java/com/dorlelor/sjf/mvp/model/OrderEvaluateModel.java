/*
 * Sends an order evaluation request for an activity-scoped screen by calling the Retrofit Api
 * service from the inherited repository manager. The request does not use the injected Gson and
 * Application fields, and onDestroy nulls both.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.OrderEvaluateContract;
import com.dorlelor.sjf.mvp.model.api.Api;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderEvaluateModel extends BaseModel implements OrderEvaluateContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderEvaluateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<String>> orderEvaluate(String orderId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).orderEvaluate(orderId);
    }
}
