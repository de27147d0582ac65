/*
 * Sends a password change, together with a code, to the Api service for an activity-scoped screen.
 * The repository manager goes to BaseModel in the constructor, Gson and Application are assigned
 * afterwards, and onDestroy nulls both.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.user.mvp.contract.ModifyPassContract;
import com.dorlelor.sjf.user.mvp.model.api.Api;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ModifyPassModel extends BaseModel implements ModifyPassContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public ModifyPassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Passes password and code unchanged and in the same order to the Api method, which returns
     * the Observable directly. No validation happens here.
     */
    @Override
    public Observable<AppBaseResponse<String>> modifyPassWord(String password, String code) {
        return mRepositoryManager.obtainRetrofitService(Api.class).modifyPassWord(password, code);
    }
}
