/*
 * Pairs a Model that fetches the payment-security check as an Observable of a wrapped
 * AppBaseResponse with a View that receives only the unwrapped CheckPaymentSecurityBean.
 */
package com.dorlelor.sjf.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.user.mvp.model.entity.CheckPaymentSecurityBean;

import io.reactivex.Observable;

public interface AccountSafetyContract {
    interface Model extends IModel {
        Observable<AppBaseResponse<CheckPaymentSecurityBean>> checkPaymentSecurity();
    }

    interface View extends IView {
        void resolveCheckPaymentSecurity(CheckPaymentSecurityBean checkPaymentSecurityBean);
    }
}
