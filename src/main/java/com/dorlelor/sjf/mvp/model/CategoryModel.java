/*
 * Supplies the category screen's network data: each request method obtains the Retrofit service
 * for the Api interface from the repository manager and returns that service's Observable
 * unchanged. The Gson and Application fields are filled by field injection after the constructor
 * runs and are cleared in onDestroy, so they are non-null only between injection and destruction.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.CategoryContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.category.CategoryInfoBean;
import com.dorlelor.sjf.mvp.model.enity.product.MarketsListBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class CategoryModel extends BaseModel implements CategoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CategoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields releases the references once the model is destroyed; any later read
        // of them sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<CategoryInfoBean>> getMarketsKind() {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getMarketsKind();
    }

    @Override
    public Observable<AppBaseResponse<List<MarketsListBean>>> getMarketsProductList(String sortId, String priceSort, String brand, String page, String pageNum, int queryKey,int scrollStatus) {
        // All seven arguments go to the service in the same order without conversion: sort, brand
        // and paging values travel as strings, while queryKey and scrollStatus stay ints.
        return mRepositoryManager.obtainRetrofitService(Api.class).getMarketsProductList(sortId,priceSort,brand,page,pageNum,queryKey,scrollStatus);
    }
}
