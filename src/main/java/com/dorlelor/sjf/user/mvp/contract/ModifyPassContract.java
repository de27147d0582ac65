/*
 * Pairs a password change that takes the old and new password with a View callback that receives
 * the String body of the response.
 */
package com.dorlelor.sjf.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

public interface ModifyPassContract {
    interface Model extends IModel {
        Observable<AppBaseResponse<String>> modifyPassWord(String oldPwd, String newPwd);
    }

    interface View extends IView {
        void resolveModifyPassWord(String body);
    }
}
