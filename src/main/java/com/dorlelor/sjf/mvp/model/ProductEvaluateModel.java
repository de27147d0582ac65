/*
 * Loads product reviews for the evaluation screen. getProductEvaluateList sends a product id and
 * paging values through the Api Retrofit interface from the repository manager and returns the
 * Observable unchanged. onDestroy releases the injected Gson and Application after base cleanup.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.ProductEvaluateContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.product.evaluate.EvaluateInfoBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ProductEvaluateModel extends BaseModel implements ProductEvaluateContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductEvaluateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // super runs first, then both fields are nulled, and they stay null afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<List<EvaluateInfoBean>>> getProductEvaluateList(String productId, int pageNum, int pageSize) {
        // pageNum and pageSize are not checked, so zero or negative values reach the request
        // unchanged. No threading or error handling is added; the subscriber handles both.
        return mRepositoryManager.obtainRetrofitService(Api.class).getProductEvaluateList(productId, pageNum, pageSize);
    }
}
