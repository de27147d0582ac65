/*
 * Activity-scoped model that fetches the browsed product list one page at a time. The repository
 * manager comes from the constructor, Gson and the Application from field injection, and requests
 * go to the Api service.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.BrowseListContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.product.BrowseListBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BrowseListModel extends BaseModel implements BrowseListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BrowseListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy so the model drops its Application reference.
        this.mGson = null;
        this.mApplication = null;
    }
    @Override
    public Observable<AppBaseResponse<List<BrowseListBean>>> browseProductList(int page, int pageSize) {
        // page and pageSize are passed unchanged with no range check.
        return mRepositoryManager.obtainRetrofitService(Api.class).browseProductList(page,pageSize);
    }
}
