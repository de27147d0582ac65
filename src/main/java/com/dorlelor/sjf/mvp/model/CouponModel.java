/*
 * Backs the coupon list screen. It keeps the repository manager passed to its constructor and, on
 * each request, obtains the Api Retrofit service through it to fetch the user's coupons as an
 * Observable of AppBaseResponse. Gson and Application are filled in after construction and cleared
 * again in onDestroy.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.CouponContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.coupon.UserCouponBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 优惠券页面model 相关
 */

@ActivityScope//MVP的Scope,告知Dagger的MoudleModel为ActivityScope,应和所对应的Component `activityScope`,当前指`ActivityComponent`
public class CouponModel extends BaseModel implements CouponContract.Model {


    @Inject
    public CouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then both injected references are dropped, so the model holds no
     * Gson or Application after this point.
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
     * The three arguments go to the Api method unchanged and in the same order (pageSize, pageNum,
     * status). Paging and status filtering are left entirely to that call.
     */
    @Override
    public Observable<AppBaseResponse<List<UserCouponBean>>> getUserCouponList(int pageSize, int pageNum, String status) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getUserCouponList(pageSize, pageNum, status);
    }
}
