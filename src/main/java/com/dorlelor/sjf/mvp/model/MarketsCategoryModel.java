/*
 * Gives an activity's presenter two queries: the category list with no arguments, and a paged
 * product list filtered by category, sort field and order, and a price range. Both get the Api
 * Retrofit service from BaseModel's repository manager and return its Observable unchanged, so any
 * filtering or sorting happens wherever the service sends the values. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.MarketsCategoryContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.category.CategoryInfoBean;
import com.dorlelor.sjf.mvp.model.enity.product.MarketsListBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MarketsCategoryModel extends BaseModel implements MarketsCategoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MarketsCategoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<CategoryInfoBean>> getMarketsKind() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getMarketsKind();
    }

    /**
     * All seven values pass through in the same order; price bounds stay strings, so nothing here
     * parses or compares them, and a low bound above the high bound is sent as given.
     */
    @Override
    public Observable<AppBaseResponse<List<MarketsListBean>>> getMarketsProductList(String categoryId, String sortField, String sortOrder,
                                                                                    String lowerPrice, String highPrice, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getMarketsProductList(categoryId, sortField, sortOrder,lowerPrice, highPrice, page, pageSize);
    }


}
