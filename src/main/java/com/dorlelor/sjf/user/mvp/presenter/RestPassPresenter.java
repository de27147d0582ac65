/*
 * Runs the password-reset page's two network calls and turns each reply into view calls: one asks
 * for an SMS code, the other resets the password with the phone number and code. Both run the
 * model's call on the io scheduler and deliver on the main thread. Both put their subscription
 * into one shared CompositeDisposable, which onDestroy disposes so no reply reaches a released
 * view.
 */
package com.dorlelor.sjf.user.mvp.presenter;

import android.text.TextUtils;

import com.dorlelor.sjf.user.mvp.contract.RestPassContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 重置登录密码
 */
@ActivityScope
public class RestPassPresenter extends BasePresenter<RestPassContract.Model, RestPassContract.View> {
    /**
     * Collects every subscription this presenter starts. After onDestroy has disposed it, RxJava
     * disposes any newly added subscription at once, so a request made after destruction never
     * delivers.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public RestPassPresenter(RestPassContract.Model model, RestPassContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取手机验证码。发送失败时回调 false，页面停止倒计时。
     */
    public void getMobileCode(String mobile, String type) {
        mCompositeDisposable.add(mModel.getMobileCode(mobile, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A reply the server marks as failed still arrives here rather than in the
                    // error handler. Only errors emitted by the request itself reach the throwable
                    // branch.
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
     * 用手机号和验证码重置登录密码。View 没有对应的回调：成功时提示服务端的消息并关闭页面。
     */
    public void resetUserPass(String mobile, String code) {
        mRootView.showLoading();
        mCompositeDisposable.add(mModel.resetUserPass(mobile, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Loading is hidden before branching so it clears for both outcomes. The
                    // throwable branch repeats the call for the same reason.
                    mRootView.hideLoading();
                    if (response.isSuccess()) {
                        // TextUtils.isEmpty is true for both null and an empty msg, so a success
                        // without a message still shows the default text before the page closes.
                        mRootView.showMessage(TextUtils.isEmpty(response.getMsg()) ? "密码重置成功" : response.getMsg());
                        mRootView.killMyself();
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
