/*
 * Fragment-scoped model that submits balance recharges. The repository manager comes in through
 * the constructor, Gson and the Application by field injection, and recharge requests go to the
 * Api service.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.BalanceRechargeContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.pay.PayResponseBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class BalanceRechargeModel extends BaseModel implements BalanceRechargeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BalanceRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy so the model stops referencing the Application.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<PayResponseBean>> userRecharge(double amount, String remark, String payType) {
        // amount, remark and payType are forwarded unchanged. amount is a double and is not
        // rounded or checked here.
        return mRepositoryManager.obtainRetrofitService(Api.class).userRecharge(amount,remark,payType);
    }
}
