/*
 * Activity-scoped model that requests a list of areas from AreaService, obtained through the
 * repository manager, using a type and an id. It hands the Observable of the wrapped list back to
 * the caller to subscribe. It also holds an injected Gson and Application, and onDestroy clears
 * both after the base class cleanup.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.SelectAddressContract;
import com.dorlelor.sjf.mvp.model.api.service.AreaService;
import com.dorlelor.sjf.mvp.model.enity.area.AreaBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SelectAddressModel extends BaseModel implements SelectAddressContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<List<AreaBean>>> getAreaList(int type, long id) {
        // type and id are passed to AreaService unchanged, and this model does no range check on
        // either. Each call fetches the service from the repository manager again.
        return mRepositoryManager.obtainRetrofitService(AreaService.class).getAreaList(type, id);
    }
}
