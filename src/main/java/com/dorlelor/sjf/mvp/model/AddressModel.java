/*
 * Fragment-scoped model that fetches area lists. It gets the repository manager through its
 * constructor and Gson and the Application by field injection, and it forwards each request to
 * AreaService.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.AddressContract;
import com.dorlelor.sjf.mvp.model.api.service.AreaService;
import com.dorlelor.sjf.mvp.model.enity.area.AreaBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class AddressModel extends BaseModel implements AddressContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy so no reference to the Application outlives the model.
        this.mGson = null;
        this.mApplication = null;
    }
    @Override
    public Observable<AppBaseResponse<List<AreaBean>>> getAreaList(int level,long superiorId) {
        // level and superiorId go to AreaService unchanged, with no validation or caching here.
        return mRepositoryManager.obtainRetrofitService(AreaService.class).getAreaList(level,superiorId);
    }
}
