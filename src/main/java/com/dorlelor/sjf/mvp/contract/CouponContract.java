/*
 * The model pages through user coupons by page number, page size and a coupon status string, and
 * the view receives the resulting list.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.coupon.UserCouponBean;

import io.reactivex.Observable;

import java.util.List;

public interface CouponContract {
    interface View extends IView {
        void resolveGetUserCouponList(List<UserCouponBean> list);
    }

    interface Model extends IModel {
        Observable<AppBaseResponse<List<UserCouponBean>>> getUserCouponList(int pageNum, int pageSize, String couponStatus);
    }
}
