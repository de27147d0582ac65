/*
 * The model has two requests: claiming a coupon by id, which yields a wrapped Boolean, and paging
 * through coupons. The view gets a success flag for the first and the list for the second.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.coupon.GetCouponBean;

import io.reactivex.Observable;

import java.util.List;

public interface GetCouponContract {
    interface View extends IView {
        void resolveGetCoupon(boolean success);

        void resolveGetUseCouponList(List<GetCouponBean> list);
    }

    interface Model extends IModel {
        Observable<AppBaseResponse<Boolean>> getCoupon(String couponId);

        Observable<AppBaseResponse<List<GetCouponBean>>> getUseCouponList(int pageNum, int pageSize);
    }
}
