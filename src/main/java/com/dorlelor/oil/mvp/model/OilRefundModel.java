/*
 * Model for a refund request screen. apply_refund gets the OilRefundService Retrofit interface
 * through the repository manager and returns its Observable. Gson and Application are
 * field-injected after construction and released in onDestroy.
 */
package com.dorlelor.oil.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.oil.mvp.contract.OilRefundContract;
import com.dorlelor.oil.mvp.model.api.service.OilRefundService;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OilRefundModel extends BaseModel implements OilRefundContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OilRefundModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // The base class is torn down first. mGson and mApplication are null afterwards, so
        // nothing may use them once onDestroy has run.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<String>> apply_refund(String id, String remark) {
        return mRepositoryManager.obtainRetrofitService(OilRefundService.class).apply_refund(id, remark);
    }
}
