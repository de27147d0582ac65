/*
 * Sends the code request and the SMS-code login for the phone-login view. Both run on the io
 * scheduler, report on the main thread, and are kept in mCompositeDisposable, which onDestroy
 * disposes. getMobileCode shows no loading and always reports true or false. smsLogin shows
 * loading, passes the reply's data to resolveUserLogin on success, and on failure only shows a
 * message.
 */
package com.dorlelor.sjf.user.mvp.presenter;

import com.dorlelor.sjf.user.mvp.contract.PhoneLoginContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 手机验证码登录
 */
@ActivityScope
public class PhoneLoginPresenter extends BasePresenter<PhoneLoginContract.Model, PhoneLoginContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public PhoneLoginPresenter(PhoneLoginContract.Model model, PhoneLoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取手机验证码。发送失败时回调 false，页面停止倒计时。
     */
    public void getMobileCode(String mobile, String type) {
        // mobile and type go to the model as given. A failed send reports false along with the
        // message, so the view hears about every outcome.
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
     * 短信验证码登录
     */
    public void smsLogin(String mobile, String code) {
        mRootView.showLoading();
        // Success hands the login result to resolveUserLogin; nothing from it is stored in this
        // class.
        mCompositeDisposable.add(mModel.smsLogin(mobile, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mRootView.hideLoading();
                    if (response.isSuccess()) {
                        mRootView.resolveUserLogin(response.getData());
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
