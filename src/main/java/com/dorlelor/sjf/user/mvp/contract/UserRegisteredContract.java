/*
 * Pairs sending a mobile code with registering from an account, mobile number and password. The
 * code request reports only a success flag, while registration returns a UserLoginBean to the
 * View.
 */
package com.dorlelor.sjf.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.user.mvp.model.entity.UserLoginBean;

import io.reactivex.Observable;

public interface UserRegisteredContract {
    interface Model extends IModel {
        Observable<AppBaseResponse> getMobileCode(String mobile, String type);

        Observable<AppBaseResponse<UserLoginBean>> userRegistered(String account, String mobile, String pwd);
    }

    interface View extends IView {
        void getMobileCode(boolean isSuccess);

        void resolveUserRegistered(UserLoginBean userLoginBean);
    }
}
