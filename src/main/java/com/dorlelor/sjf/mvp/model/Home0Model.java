/*
 * Gives a fragment's presenter three server queries: a home page by type and page number, a paged
 * product list by type, and a paged list of home menu items. Each method gets the Api Retrofit
 * service from the repository manager held by BaseModel and returns that service's Observable
 * unchanged. Errors and threading are therefore left to the subscriber. The Gson and Application
 * fields are set after construction and dropped again in onDestroy.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.Home0Contract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.home.HomeBean;
import com.dorlelor.sjf.mvp.model.enity.home.HomeMenuItemBean;
import com.dorlelor.sjf.mvp.model.enity.home.ProductListBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class Home0Model extends BaseModel implements Home0Contract.Model {
    /**
     * Filled by field injection after the constructor returns, so it is still null while the
     * constructor body runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public Home0Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both references after the base cleanup, so a query made after destruction that relies
     * on these fields would see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<HomeBean>> getHomeList(String pageType, int pageNum) {
        // The service is looked up again on every call rather than kept in a field.
        return mRepositoryManager.obtainRetrofitService(Api.class).getHomeList(pageType, pageNum);
    }

    @Override
    public Observable<AppBaseResponse<List<ProductListBean>>> getProductList(String type, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getProductList(type, page, pageSize);
    }

    @Override
    public Observable<AppBaseResponse<List<HomeMenuItemBean>>> getHomeItemList(int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getHomeItemList(page, pageSize);
    }

}
