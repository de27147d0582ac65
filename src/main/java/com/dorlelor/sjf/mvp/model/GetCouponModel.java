/*
 * Backs the screen for claiming coupons. Through the repository manager passed to its constructor,
 * it obtains the Api service to page through claimable coupons and to claim one by id, returning
 * each result as an Observable of AppBaseResponse. Gson and Application are injected after
 * construction and cleared in onDestroy.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.GetCouponContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.coupon.GetCouponBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 领取优惠券页面model 相关
 */

@ActivityScope//MVP的Scope,告知Dagger的MoudleModel为ActivityScope,应和所对应的Component `activityScope`,当前指`ActivityComponent`
public class GetCouponModel extends BaseModel implements GetCouponContract.Model {


    @Inject
    public GetCouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup, then nulls both injected fields.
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
     * Forwards pageSize and pageNum in that order to the Api method. Unlike CouponModel's list
     * request, no status filter is passed.
     */
    @Override
    public Observable<AppBaseResponse<List<GetCouponBean>>> getUseCouponList(int pageSize, int pageNum) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getUseCouponList(pageSize, pageNum);
    }

    /**
     * The couponId string is passed through unchanged, and the Api call's Boolean result comes
     * back inside AppBaseResponse.
     */
    @Override
    public Observable<AppBaseResponse<Boolean>> getCoupon(String couponId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getCoupon(couponId);
    }
}
