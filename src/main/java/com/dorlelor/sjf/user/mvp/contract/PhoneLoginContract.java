/*
 * Pairs sending a mobile code with logging in by mobile number and code. The code request reports
 * only a success flag to the View, while login hands over the unwrapped UserLoginBean.
 */
package com.dorlelor.sjf.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.user.mvp.model.entity.UserLoginBean;

import io.reactivex.Observable;

public interface PhoneLoginContract {
    interface Model extends IModel {
        Observable<AppBaseResponse> getMobileCode(String mobile, String type);
        Observable<AppBaseResponse<UserLoginBean>> smsLogin(String mobile,String code);

    }

    interface View extends IView {
        void getMobileCode(boolean isSuccess);

        void resolveUserLogin(UserLoginBean userLoginBean);

    }
}
