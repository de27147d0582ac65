/*
 * Pairs network calls for sending a mobile code, binding a mobile number with a code, and
 * third-party register-or-login with View callbacks for their results. getMobileCode's response
 * carries no typed payload, so its View callback receives only a success flag.
 */
package com.dorlelor.sjf.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.user.mvp.model.entity.UserLoginBean;

import io.reactivex.Observable;

public interface MobileBindingContract {
    interface Model extends IModel {
        Observable<AppBaseResponse> getMobileCode(String mobile, String type);

        Observable<AppBaseResponse<String>> mobileBind(String loggingCode, String mobile);

        Observable<AppBaseResponse<UserLoginBean>> thirdpartyUserRegisgterOrLogin(String openId,String nickname,String avatar, String platform);
    }

    interface View extends IView {
        void getMobileCode(boolean isSuccess);

        void resolveMobileBind(String body);

        void resolveRegisgterOrLogin(UserLoginBean userLoginBean);
    }
}
