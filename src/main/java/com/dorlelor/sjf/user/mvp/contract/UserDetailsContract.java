/*
 * Pairs fetching the user's profile as a UserInfoBean with updating it from a type, name, sex and
 * signature. Each result is delivered unwrapped from its AppBaseResponse to its own View callback.
 */
package com.dorlelor.sjf.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonres.enity.UserInfoBean;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

public interface UserDetailsContract {
    interface Model extends IModel {

        Observable<AppBaseResponse<UserInfoBean>> getUserInfo();

        Observable<AppBaseResponse<String>> modifyUserInfo(String type,String name, String member_sex,String member_signature);

    }

    interface View extends IView {

        void resolveModifyUserInfo(String body);

        void resolveGetUserInfo(UserInfoBean userInfoBean);
    }
}
