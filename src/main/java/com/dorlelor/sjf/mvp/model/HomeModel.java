/*
 * Gives a fragment's presenter one server query, the home page for a page type and page number. It
 * gets the Api Retrofit service from BaseModel's repository manager and returns the resulting
 * Observable as it is. Gson and Application arrive by field injection after construction and are
 * set to null in onDestroy.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.HomeContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.home.HomeBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this the two fields are null, so nothing should use them once the owning fragment is
     * gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<HomeBean>> getHomeList(String pageType, int pageNum) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getHomeList(pageType, pageNum);
    }

}
