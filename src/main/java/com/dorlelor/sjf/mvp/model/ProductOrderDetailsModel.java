/*
 * Serves the order-details screen with four remote calls, all made through the Api Retrofit
 * interface obtained from the repository manager: loading an order, reading the account balance
 * data, paying an order and deleting one. Each method forwards its arguments and returns the
 * Observable unchanged, so the caller subscribes and handles errors. onDestroy clears the injected
 * Gson and Application after base cleanup.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.ProductOrderDetailsContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.product.order.CreateOrderResponseBean;
import com.dorlelor.sjf.mvp.model.enity.product.order.OrderDetailsBean;
import com.dorlelor.sjf.mvp.model.enity.user.UserAccountBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ProductOrderDetailsModel extends BaseModel implements ProductOrderDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductOrderDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are dropped; both fields read null
        // afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<OrderDetailsBean>> getOrderInfo(String orderId) {
        // The orderId is sent as given; a null or empty value is not checked here.
        return mRepositoryManager.obtainRetrofitService(Api.class).getOrderInfo(orderId);
    }

    @Override
    public Observable<AppBaseResponse<UserAccountBean>> getBalanceOrIntegral() {
        // Takes no arguments, so the request carries nothing chosen by this method.
        return mRepositoryManager.obtainRetrofitService(Api.class).getBalanceOrIntegral();
    }

    @Override
    public Observable<AppBaseResponse<CreateOrderResponseBean>> payOrder(String orderId, String payRemark, String pwd) {
        // orderId, payRemark and pwd are forwarded untouched; pwd is not transformed here.
        return mRepositoryManager.obtainRetrofitService(Api.class).payOrder(orderId, payRemark, pwd);
    }

    @Override
    public Observable<AppBaseResponse<Object>> orderDelete(String orderId) {
        // The payload type is Object, so a caller cannot use it without a cast.
        return mRepositoryManager.obtainRetrofitService(Api.class).orderDelete(orderId);
    }
}
