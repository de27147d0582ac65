/*
 * Pairs a payment-password change that takes the old and new password with a View callback that
 * receives the String body of the response.
 */
package com.dorlelor.sjf.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

public interface ModifyPayPassContract {
    interface Model extends IModel {
        Observable<AppBaseResponse<String>> modifyPayPass(String oldPass,String newPass);
    }

    interface View extends IView {
        void resolveModifyPass(String body);
    }
}
