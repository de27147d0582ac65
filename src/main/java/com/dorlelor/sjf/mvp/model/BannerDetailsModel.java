/*
 * Activity-scoped model that loads banner details. It takes the repository manager in its
 * constructor and Gson and the Application by field injection, and it forwards detail requests to
 * the Api service.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.BannerDetailsContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.home.BannerDetailsBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BannerDetailsModel extends BaseModel implements BannerDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BannerDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so no Application reference outlives the model.
        this.mGson = null;
        this.mApplication = null;
    }
    @Override
    public Observable<AppBaseResponse<BannerDetailsBean>> getBannerDetails(String id) {
        // The id string is passed unchanged, and null or empty ids are not checked here.
        return mRepositoryManager.obtainRetrofitService(Api.class).getBannerDetails(id);
    }
}
