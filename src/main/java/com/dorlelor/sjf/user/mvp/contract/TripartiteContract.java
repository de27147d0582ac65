/*
 * Pairs a mobile-code request and a third-party register-or-login keyed by openId, nickname,
 * avatar and platform with View callbacks. The code request reports only success, while the login
 * delivers the unwrapped UserLoginBean.
 */
package com.dorlelor.sjf.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.user.mvp.model.entity.UserLoginBean;

import io.reactivex.Observable;

public interface TripartiteContract {
    interface Model extends IModel {
        Observable<AppBaseResponse> getMobileCode(String mobile, String type);

        Observable<AppBaseResponse<UserLoginBean>> thirdpartyUserRegisgterOrLogin(String openId, String nickname, String avatar, String platform);
    }

    interface View extends IView {
        void resolveGetMobileCode(boolean isSuccess);

        void resolveRegisgterOrLogin(UserLoginBean userLoginBean);
    }
}
