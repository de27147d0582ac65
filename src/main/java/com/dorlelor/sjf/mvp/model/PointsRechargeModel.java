/*
 * Gives the points-recharge screen its one remote call. userRecharge goes through the Api Retrofit
 * interface that the repository manager returns, and onDestroy releases the injected references.
 * @FragmentScope marks the class for a fragment-scoped Dagger component.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.PointsRechargeContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.pay.PayResponseBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class PointsRechargeModel extends BaseModel implements PointsRechargeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PointsRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AppBaseResponse<PayResponseBean>> userRecharge(double amount, String payType, String remark) {
        // The amount, pay type and remark are forwarded unchanged. The Observable is returned
        // without scheduling or error mapping, so the caller picks threads and handles failures.
        return mRepositoryManager.obtainRetrofitService(Api.class).userRecharge(amount, payType, remark);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. Then both injected fields are cleared, and they read null
        // afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
