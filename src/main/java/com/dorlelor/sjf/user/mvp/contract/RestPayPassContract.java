/*
 * Pairs a request that sets the payment password from a single codeKey string with a View callback
 * that receives the String body of the response.
 */
package com.dorlelor.sjf.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

public interface RestPayPassContract {
    interface Model extends IModel {
        Observable<AppBaseResponse<String>> setPayPass(String codeKey);

    }

    interface View extends IView {
        void resolveSetPayPass(String body);

    }
}
