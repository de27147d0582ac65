/*
 * Supplies the product-category screen with two queries, both made through the Api Retrofit
 * interface obtained from the repository manager. One fetches a ProductKindOrOrderByBean for a
 * kind id and order value. The other fetches a list of ProductKindListBean selected by kind, path,
 * order, brand, filter and paging values. onDestroy drops the injected Gson and Application after
 * base cleanup.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.ProductCategoryContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.product.ProductKindListBean;
import com.dorlelor.sjf.mvp.model.enity.product.ProductKindOrOrderByBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ProductCategoryModel extends BaseModel implements ProductCategoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductCategoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Calls super first, then nulls both injected fields so the destroyed model holds no
        // Application reference.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<AppBaseResponse<ProductKindOrOrderByBean>> getProductKindOrOrderBy(String kindId, String orderBy) {
        // The arguments go to the service as given; a null kindId or orderBy is not replaced here.
        return mRepositoryManager.obtainRetrofitService(Api.class).getProductKindOrOrderBy(kindId, orderBy);
    }

    @Override
    public Observable<AppBaseResponse<List<ProductKindListBean>>> getKindProductList(String kindId, String path, String orderBy, String brandId, String filter, int pageNum, int pageSize) {
        // pageNum and pageSize are not checked, so zero or negative values reach the request
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(Api.class).getKindProductList(kindId, path, orderBy, brandId, filter, pageNum, pageSize);
    }
}
