/*
 * The model submits a recharge made of an amount plus type and platform strings, and returns the
 * pay response wrapped in an Observable. The view receives that pay data.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.pay.PayResponseBean;

import io.reactivex.Observable;

public interface BalanceRechargeContract {
    interface View extends IView {

        void resolveUserRecharge(PayResponseBean payData);
    }

    interface Model extends IModel {

        Observable<AppBaseResponse<PayResponseBean>> userRecharge(double money, String type, String platform);

    }
}
