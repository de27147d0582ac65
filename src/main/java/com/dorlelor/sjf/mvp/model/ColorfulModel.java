/*
 * Fetches a page of ColorfulDetailsBean news entries from the Api Retrofit service obtained
 * through the repository manager, returning its Observable without change. The fragment-scoped
 * model receives Gson and Application by field injection after construction and clears both in
 * onDestroy.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.ColorfulContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.colorful.ColorfulDetailsBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ColorfulModel extends BaseModel implements ColorfulContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ColorfulModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<List<ColorfulDetailsBean>>> getNewsDetails(String newId, int bikindcode, int newsonid, String page, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getNewsDetails(newId, bikindcode, newsonid, page, pageSize);
    }
}
