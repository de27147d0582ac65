/*
 * MVP contract for requesting a refund: the model sends an order code together with a reason, and
 * the view receives the String payload of the reply.
 */
package com.dorlelor.oil.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

public interface OilRefundContract {

    interface Model extends IModel {

        Observable<AppBaseResponse<String>> apply_refund(String orderCode, String reason);
    }

    interface View extends IView {

        void resolveApplyRefund(String data);
    }
}
