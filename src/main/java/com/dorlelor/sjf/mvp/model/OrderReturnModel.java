/*
 * Submits an order return request for an activity-scoped screen through the Retrofit Api service
 * obtained from the inherited repository manager. Gson and Application are injected into fields
 * but unused by the request, and onDestroy nulls both.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.OrderReturnContract;
import com.dorlelor.sjf.mvp.model.api.Api;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderReturnModel extends BaseModel implements OrderReturnContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderReturnModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<String>> returnOrder(String orderId, String reason) {
        return mRepositoryManager.obtainRetrofitService(Api.class).returnOrder(orderId, reason);
    }
}
