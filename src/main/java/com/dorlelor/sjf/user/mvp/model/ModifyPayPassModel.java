/*
 * Submits a payment password change with a code to the Api service for an activity-scoped screen.
 * BaseModel holds the repository manager passed to the constructor, Gson and Application are
 * assigned after construction, and onDestroy nulls them.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.user.mvp.contract.ModifyPayPassContract;
import com.dorlelor.sjf.user.mvp.model.api.Api;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ModifyPayPassModel extends BaseModel implements ModifyPayPassContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public ModifyPayPassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Delegates to the Api method updatePayPass rather than one named modifyPayPass, so a rename
     * on either side must keep this mapping. Both strings are passed in the order received.
     */
    @Override
    public Observable<AppBaseResponse<String>> modifyPayPass(String password, String code) {
        return mRepositoryManager.obtainRetrofitService(Api.class).updatePayPass(password, code);
    }
}
