/*
 * Binds the login view to its model for injection only. It sends no requests and holds no
 * subscriptions, so there is nothing to dispose.
 */
package com.dorlelor.sjf.user.mvp.presenter;

import com.dorlelor.sjf.user.mvp.contract.LoginContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 登录 / 注册页（两个子页面各有自己的 Presenter，这里没有请求）
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }
}
