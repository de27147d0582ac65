/*
 * Pairs password login, a check of whether a third-party account is registered, and third-party
 * register-or-login with View callbacks. Both logins yield a UserLoginBean but are delivered to
 * different View methods, userLogin and ThirdpartyUserLogin, so the receiver can tell which path
 * produced the result.
 */
package com.dorlelor.sjf.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.user.mvp.model.entity.CheckThirdpartyUserBean;
import com.dorlelor.sjf.user.mvp.model.entity.UserLoginBean;

import io.reactivex.Observable;

public interface UserLoginContract {
    interface Model extends IModel {
        Observable<AppBaseResponse<UserLoginBean>> userLogin(String mobile, String pwd);

        Observable<AppBaseResponse<CheckThirdpartyUserBean>> checkThirdpartyUserRegisgter(String openId, String type);

        Observable<AppBaseResponse<UserLoginBean>> thirdpartyUserRegisgterOrLogin(String openId,String nickname,String avatar, String platform);
    }

    interface View extends IView {
        void userLogin(UserLoginBean userLoginBean);

        void checkThirdpartyUserRegisgter(CheckThirdpartyUserBean checkThirdpartyUserBean);

        void ThirdpartyUserLogin(UserLoginBean userLoginBean);

    }
}
