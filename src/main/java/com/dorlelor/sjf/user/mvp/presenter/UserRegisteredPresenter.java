/*
 * Handles the registration fragment's two requests: an SMS code, reported back as true or false
 * through getMobileCode, and the registration itself with user name, password and code, reported
 * through resolveUserRegistered on success. Requests run on the io scheduler, reply on the main
 * thread and are kept in a shared CompositeDisposable.
 */
package com.dorlelor.sjf.user.mvp.presenter;

import com.dorlelor.sjf.user.mvp.contract.UserRegisteredContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 用户注册
 */
@FragmentScope
public class UserRegisteredPresenter extends BasePresenter<UserRegisteredContract.Model, UserRegisteredContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public UserRegisteredPresenter(UserRegisteredContract.Model model, UserRegisteredContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取手机验证码。发送失败时回调 false，页面停止倒计时。
     */
    public void getMobileCode(String mobile, String type) {
        // Every outcome calls getMobileCode exactly once: true on success, and false after a
        // failed reply's message or after a request error.
        mCompositeDisposable.add(mModel.getMobileCode(mobile, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.getMobileCode(true);
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.getMobileCode(false);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.getMobileCode(false);
                }));
    }

    /**
     * 注册。参数按 Model 的顺序：用户名（手机号）、密码、验证码
     */
    public void userRegistered(String userName, String passWord, String mobileCode) {
        mRootView.showLoading();
        // The three values are forwarded in the order received; this presenter checks none of
        // them.
        mCompositeDisposable.add(mModel.userRegistered(userName, passWord, mobileCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mRootView.hideLoading();
                    // Only a successful reply reaches resolveUserRegistered; a failure leaves the
                    // fragment unchanged apart from the message.
                    if (response.isSuccess()) {
                        mRootView.resolveUserRegistered(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> {
                    // Hiding loading first keeps a request error from leaving the loading state
                    // on.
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
