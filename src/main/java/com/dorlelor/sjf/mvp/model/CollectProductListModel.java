/*
 * Fetches a paged list of CollectListBean items through the Api Retrofit service obtained from the
 * repository manager, returning the service's Observable as is. The activity-scoped model gets
 * Gson and Application by field injection after construction and nulls both in onDestroy after the
 * base cleanup.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.CollectProductListContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.product.CollectListBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CollectProductListModel extends BaseModel implements CollectProductListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CollectProductListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<List<CollectListBean>>> collectProductList(int type, int page) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .collectProductList(type, page);
    }
}
