/*
 * Declares a password reset built from a new password and a code, plus a mobile-code request whose
 * View callback receives only a success flag.
 */
package com.dorlelor.sjf.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

public interface RestPassContract {
    interface Model extends IModel {

        Observable<AppBaseResponse<String>> resetUserPass(String pwd, String code);

        Observable<AppBaseResponse> getMobileCode(String mobile, String type);
    }

    interface View extends IView {
        void getMobileCode(boolean isSuccess);
    }
}
