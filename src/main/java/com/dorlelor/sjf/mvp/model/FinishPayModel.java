/*
 * Model for the payment finished screen. It keeps only its repository manager and the injected
 * Gson and Application, and declares no request methods.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.mvp.contract.FinishPayContract;

import javax.inject.Inject;

/**
 * 支付完成页面model 相关
 */

@ActivityScope//MVP的Scope,告知Dagger的MoudleModel为ActivityScope,应和所对应的Component `activityScope`,当前指`ActivityComponent`
public class FinishPayModel extends BaseModel implements FinishPayContract.Model {


    @Inject
    public FinishPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base cleanup, releases both injected references.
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

}
