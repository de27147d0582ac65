/*
 * Couples a recharge request with a view callback. The request takes a total fee plus trade-type
 * and pay-type strings, and the view receives the PayResponseBean that the model's response wraps.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.pay.PayResponseBean;

import io.reactivex.Observable;

public interface PointsRechargeContract {
    interface View extends IView {
        void resolveUserRecharge(PayResponseBean data);
    }

    interface Model extends IModel {
        /**
         * totalFee is a primitive double, so a null amount cannot be passed here, unlike
         * ScanPayContract's boxed Double.
         */
        Observable<AppBaseResponse<PayResponseBean>> userRecharge(double totalFee, String tradeType, String payType);
    }
}
