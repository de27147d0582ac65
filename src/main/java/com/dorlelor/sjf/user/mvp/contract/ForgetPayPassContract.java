/*
 * Declares the same payment-security check pair as AccountSafetyContract: the Model returns an
 * Observable of a wrapped response, and the View takes the unwrapped CheckPaymentSecurityBean.
 */
package com.dorlelor.sjf.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.user.mvp.model.entity.CheckPaymentSecurityBean;

import io.reactivex.Observable;

public interface ForgetPayPassContract {
    interface Model extends IModel {
        Observable<AppBaseResponse<CheckPaymentSecurityBean>> checkPaymentSecurity();
    }

    interface View extends IView {
        void resolveCheckPaymentSecurity(CheckPaymentSecurityBean checkPaymentSecurityBean);
    }
}
