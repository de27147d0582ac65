/*
 * Model for paying an oil order. order_pay passes the order id, pay type and payment password
 * straight to OilOrderService, obtained from the repository manager, and returns the service's
 * Observable. Gson and Application are injected fields cleared in onDestroy.
 */
package com.dorlelor.oil.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.oil.mvp.contract.OrderPayContract;
import com.dorlelor.oil.mvp.model.api.service.OilOrderService;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderPayModel extends BaseModel implements OrderPayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The three strings go to the service unchanged, with no null or empty check here.
     */
    @Override
    public Observable<AppBaseResponse<String>> order_pay(String order_id, String type, String payPassword) {
        return mRepositoryManager.obtainRetrofitService(OilOrderService.class).order_pay(order_id, type, payPassword);
    }
}
