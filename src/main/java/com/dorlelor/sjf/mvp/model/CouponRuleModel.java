/*
 * Model for the coupon usage rule screen. It holds only its repository manager plus an injected
 * Gson and Application, and declares no request methods of its own.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.mvp.contract.CouponRuleContract;

import javax.inject.Inject;

/**
 * 优惠券使用规则页面model 相关
 */

@ActivityScope//MVP的Scope,告知Dagger的MoudleModel为ActivityScope,应和所对应的Component `activityScope`,当前指`ActivityComponent`
public class CouponRuleModel extends BaseModel implements CouponRuleContract.Model {


    @Inject
    public CouponRuleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After base cleanup, clears both injected references so they are not kept alive.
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
