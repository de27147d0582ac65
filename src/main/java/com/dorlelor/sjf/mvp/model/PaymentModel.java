/*
 * Fetches payment key data for an activity-scoped screen by calling the Retrofit Api service from
 * the inherited repository manager. Gson and Application are field-injected after construction and
 * cleared in onDestroy after the base teardown.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.PaymentContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.pay.PaymentBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PaymentModel extends BaseModel implements PaymentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PaymentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<PaymentBean>> getPayKey() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getPayKey();
    }
}
