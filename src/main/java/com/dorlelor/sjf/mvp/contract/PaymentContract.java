/*
 * Pairs a model method with no arguments with a view callback. The model's Observable emits an
 * AppBaseResponse wrapping a PaymentBean, the same type that resolveGetPayKey accepts.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.pay.PaymentBean;

import io.reactivex.Observable;

public interface PaymentContract {
    interface View extends IView {
        void resolveGetPayKey(PaymentBean data);
    }

    interface Model extends IModel {
        Observable<AppBaseResponse<PaymentBean>> getPayKey();
    }
}
