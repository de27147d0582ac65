/*
 * Activity-scoped model that forwards two payment requests to the Retrofit Api service from the
 * repository manager. One checks a payment code, and the other pays an amount against a code with
 * a remark. Both return the service's Observable unchanged, so subscription, threading and errors
 * are the caller's concern. Gson and Application are field-injected and cleared on destroy.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.ScanPayContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.pay.CheckPaymentCodeBean;
import com.dorlelor.sjf.mvp.model.enity.pay.ScanPayBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ScanPayModel extends BaseModel implements ScanPayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScanPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<CheckPaymentCodeBean>> checkPaymentCode(String paymentCode) {
        // The service is obtained from the repository manager on each call. paymentCode reaches
        // the Api as given, whether it is empty or null.
        return mRepositoryManager.obtainRetrofitService(Api.class).checkPaymentCode(paymentCode);
    }

    @Override
    public Observable<AppBaseResponse<ScanPayBean>> scanPay(Double amount, String paymentCode, String remark) {
        // amount is a boxed Double, so this line forwards it without unboxing, and a null value
        // passes through.
        return mRepositoryManager.obtainRetrofitService(Api.class).scanPay(amount, paymentCode, remark);
    }
}
