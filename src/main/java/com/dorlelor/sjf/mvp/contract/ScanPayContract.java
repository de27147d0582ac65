/*
 * Declares a scan payment request and a payment-code check. Each returns its bean wrapped in
 * AppBaseResponse to a matching view callback.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.pay.CheckPaymentCodeBean;
import com.dorlelor.sjf.mvp.model.enity.pay.ScanPayBean;

import io.reactivex.Observable;

public interface ScanPayContract {
    interface View extends IView {
        void resolveScanPay(ScanPayBean data);

        void resolveCheckPaymentCode(CheckPaymentCodeBean data);
    }

    interface Model extends IModel {
        /**
         * amount is a boxed Double, so the signature allows null, unlike the primitive double in
         * PointsRechargeContract.
         */
        Observable<AppBaseResponse<ScanPayBean>> scanPay(Double amount, String payMode, String payType);

        /**
         * Takes the payment code as a single string.
         */
        Observable<AppBaseResponse<CheckPaymentCodeBean>> checkPaymentCode(String paymentCode);
    }
}
