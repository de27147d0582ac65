/*
 * Declares one model call that takes an order id and a reason and emits a string response, and a
 * view callback that receives a string message.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

public interface OrderReturnContract {
    interface View extends IView {
        void resolveReturnOrder(String msg);
    }

    interface Model extends IModel {
        Observable<AppBaseResponse<String>> returnOrder(String orderId, String reason);
    }
}
