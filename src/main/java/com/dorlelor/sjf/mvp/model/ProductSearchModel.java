/*
 * Activity-scoped model for product search. productBySearch passes its six arguments, in the same
 * order, to the Api Retrofit service from the repository manager. It returns the resulting
 * Observable of a ProductSearchBean list wrapped in AppBaseResponse. The injected Gson and
 * Application are released in onDestroy.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.ProductSearchContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.product.ProductSearchBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ProductSearchModel extends BaseModel implements ProductSearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<List<ProductSearchBean>>> productBySearch(String keyword,String categoryId,  String brandId,int pageNum,int pageSize,String sort) {
        // Keep this order matching the Api method. Four of the six parameters are Strings, so
        // swapping two of them would still compile but send wrong values.
        return mRepositoryManager.obtainRetrofitService(Api.class).productBySearch(keyword,categoryId,brandId,pageNum,pageSize,sort);
    }
}
