/*
 * Requests logistics records for an order on an activity-scoped screen, delegating to the Retrofit
 * Api service taken from the inherited repository manager. Gson and Application arrive by field
 * injection after construction and are released in onDestroy.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.OrderLogisticsContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.product.order.LogisticsBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class OrderLogisticsModel extends BaseModel implements OrderLogisticsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderLogisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<List<LogisticsBean>>> orderLogistics(String orderId, String phoneNumber, String type, String logisticsNumber) {
        return mRepositoryManager.obtainRetrofitService(Api.class).orderLogistics(orderId, phoneNumber, type, logisticsNumber);
    }

}
