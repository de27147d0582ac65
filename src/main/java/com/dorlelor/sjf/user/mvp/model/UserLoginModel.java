/*
 * Supplies the login screen's server calls: password login, a check on whether a third-party
 * account is registered, and third-party register-or-login. Each call is forwarded to the Api
 * Retrofit service obtained from the repository manager. Dagger builds the model through its
 * constructor and then fills the Gson and Application fields. onDestroy clears those fields again.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.user.mvp.contract.UserLoginContract;
import com.dorlelor.sjf.user.mvp.model.api.Api;
import com.dorlelor.sjf.user.mvp.model.entity.CheckThirdpartyUserBean;
import com.dorlelor.sjf.user.mvp.model.entity.UserLoginBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class UserLoginModel extends BaseModel implements UserLoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserLoginModel(IRepositoryManager repositoryManager) {
        // Every request method below obtains the Api service from the repository manager passed to
        // BaseModel here.
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destruction both injected references are null, so any read past this point sees
        // null.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 用户登录
     *
     * @param userName
     * @param passWord
     * @return
     */
    @Override
    public Observable<AppBaseResponse<UserLoginBean>> userLogin(String userName, String passWord) {
        // Both values are sent as the form fields userName and passWord of a POST, and the request
        // runs when the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .userLogin(userName, passWord);
    }

    /**
     * 检查第三方用户是否注册过
     *
     * @param code
     * @param ttype
     * @return
     */
    @Override
    public Observable<AppBaseResponse<CheckThirdpartyUserBean>> checkThirdpartyUserRegisgter(String code, String ttype) {
        // ttype goes out under the form field name tType.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .checkThirdpartyUserRegisgter(code,ttype);
    }

    /**
     * 第三方用户注册或者登录
     *
     * @param mobile
     * @param mobileCode
     * @param code
     * @param ttype
     * @return
     */
    @Override
    public Observable<AppBaseResponse<UserLoginBean>> thirdpartyUserRegisgterOrLogin(String mobile, String mobileCode, String code, String ttype) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .thirdpartyUserRegisgterOrLogin(mobile,mobileCode,code,ttype);
    }
}
