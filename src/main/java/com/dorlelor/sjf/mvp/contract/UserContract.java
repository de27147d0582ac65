/*
 * Declares a user-info fetch that takes no arguments, paired with a view callback that receives
 * the UserInfoBean wrapped in the model's response.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonres.enity.UserInfoBean;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

public interface UserContract {
    interface View extends IView {
        void resolveGetUserInfo(UserInfoBean data);
    }

    interface Model extends IModel {
        Observable<AppBaseResponse<UserInfoBean>> getUserInfo();
    }
}
