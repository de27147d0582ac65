/*
 * Sends order payments by getting EcOrderApiService from the repository manager and returning its
 * pay_order Observable unchanged. Gson and Application are field-injected after construction and
 * set to null in onDestroy.
 */
package com.dorlelor.sjf.easy_charge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.easy_charge.mvp.contract.OrderPayContract;
import com.dorlelor.sjf.easy_charge.mvp.model.api.service.EcOrderApiService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * {@link IModel} 的实现类, 此类只能让{@link BasePresenter} 层访问
 *
 */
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
        // These fields are cleared only after super.onDestroy() completes, and nothing may read
        // them afterwards.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<String>> pay_order(String orderNo, String payType, String payPassword) {
        return mRepositoryManager.obtainRetrofitService(EcOrderApiService.class).pay_order(orderNo,payType,payPassword);
    }
}
