/*
 * Loads the list of ColorfulTitleBean titles for the colorful life screen by asking the repository
 * manager for the Api Retrofit service and returning its Observable untouched. Gson and
 * Application arrive by field injection after construction and are set to null in onDestroy,
 * following the base class cleanup.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.ColorfulLifeContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.colorful.ColorfulTitleBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ColorfulLifeModel extends BaseModel implements ColorfulLifeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ColorfulLifeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<List<ColorfulTitleBean>>> getNewsTitle() {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getNewsTitle();
    }
}
