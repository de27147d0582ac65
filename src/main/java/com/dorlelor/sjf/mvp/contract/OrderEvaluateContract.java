/*
 * The model sends an evaluation request for a product id string and emits a wrapped string, which
 * the view receives.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

public interface OrderEvaluateContract {
    interface View extends IView {
        void resolveOrderEvaluate(String data);
    }

    interface Model extends IModel {
        Observable<AppBaseResponse<String>> orderEvaluate(String productId);
    }
}
