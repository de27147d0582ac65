/*
 * Backs the customer service screen. Through the repository manager given to its constructor, it
 * obtains the Api service and requests a TLSSigBean wrapped in AppBaseResponse. Gson and
 * Application are injected after construction and nulled in onDestroy.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.CustomerContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.common.TLSSigBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 客服页面model 相关
 */

@ActivityScope//MVP的Scope,告知Dagger的MoudleModel为ActivityScope,应和所对应的Component `activityScope`,当前指`ActivityComponent`
public class CustomerModel extends BaseModel implements CustomerContract.Model {


    @Inject
    public CustomerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base cleanup first, then nulls both injected fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Sends no arguments and returns the Api method's Observable as is, without transforming it.
     */
    @Override
    public Observable<AppBaseResponse<TLSSigBean>> getTLSSig() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getTLSSig();
    }
}
