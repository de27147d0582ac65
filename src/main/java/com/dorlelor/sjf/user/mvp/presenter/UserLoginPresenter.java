/*
 * Serves the login fragment with three requests: phone and password login, a check of whether a
 * third-party account is registered, and a third-party login by phone, SMS code, third-party code
 * and type. Every request shows loading first, runs on the io scheduler and delivers on the main
 * thread, where loading is hidden before the result is handled. A successful reply passes its data
 * to the matching view method; a failed reply or a request error shows a message instead. All
 * subscriptions share one CompositeDisposable that onDestroy disposes.
 */
package com.dorlelor.sjf.user.mvp.presenter;

import com.dorlelor.sjf.user.mvp.contract.UserLoginContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 账号密码登录、微信登录
 */
@FragmentScope
public class UserLoginPresenter extends BasePresenter<UserLoginContract.Model, UserLoginContract.View> {
    /**
     * This field is created with the presenter and never replaced, so disposing it in onDestroy
     * ends all three kinds of request at once.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public UserLoginPresenter(UserLoginContract.Model model, UserLoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 账号密码登录
     */
    public void userLogin(String mobile, String pwd) {
        mRootView.showLoading();
        mCompositeDisposable.add(mModel.userLogin(mobile, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mRootView.hideLoading();
                    if (response.isSuccess()) {
                        // The view is called only for a successful reply and receives its data
                        // unchanged; a failure never reaches userLogin.
                        mRootView.userLogin(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> {
                    mRootView.hideLoading();
                    mRootView.showMessage("网络异常");
                }));
    }

    /**
     * 检查第三方账号（微信 code）是否已注册
     */
    public void checkThirdpartyUserRegisgter(String openId, String type) {
        mRootView.showLoading();
        mCompositeDisposable.add(mModel.checkThirdpartyUserRegisgter(openId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mRootView.hideLoading();
                    if (response.isSuccess()) {
                        // The view receives the registration check's data and chooses the next
                        // step. A failed reply never calls it, so it only ever sees successful
                        // checks.
                        mRootView.checkThirdpartyUserRegisgter(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> {
                    mRootView.hideLoading();
                    mRootView.showMessage("网络异常");
                }));
    }

    /**
     * 第三方账号登录。参数按 Model 的顺序：手机号、验证码、第三方 code、类型
     */
    public void thirdpartyUserRegisgterOrLogin(String mobile, String mobileCode, String code, String type) {
        mRootView.showLoading();
        mCompositeDisposable.add(mModel.thirdpartyUserRegisgterOrLogin(mobile, mobileCode, code, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mRootView.hideLoading();
                    if (response.isSuccess()) {
                        // This is a separate view method from userLogin, so password logins and
                        // third-party logins reach different handlers.
                        mRootView.ThirdpartyUserLogin(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> {
                    mRootView.hideLoading();
                    mRootView.showMessage("网络异常");
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
