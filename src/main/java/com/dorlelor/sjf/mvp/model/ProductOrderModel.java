/*
 * Fragment-scoped model that turns product order operations into Retrofit calls. Each request
 * method looks up the Api service from the repository manager passed to BaseModel. It then returns
 * that service's Observable unchanged, with the payload wrapped in AppBaseResponse. An injected
 * Gson and Application are also held here and set to null in onDestroy.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.ProductOrderContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.product.order.ProductOrderListBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ProductOrderModel extends BaseModel implements ProductOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<List<ProductOrderListBean>>> productOrderList(String orderType, int page, int limit) {
        // orderType, page and limit are forwarded with no checks or adjustment, so paging rules
        // belong to the caller or the server.
        return mRepositoryManager.obtainRetrofitService(Api.class).productOrderList(orderType,page,limit);
    }

    @Override
    public Observable<AppBaseResponse<Object>> orderDelete(String orderId        ) {
        // orderId goes to the Api method as given; a null or empty id is not filtered here.
        return mRepositoryManager.obtainRetrofitService(Api.class).orderDelete(orderId);

    }


}
