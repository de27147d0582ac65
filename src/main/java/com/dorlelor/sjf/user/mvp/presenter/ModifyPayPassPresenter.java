/*
 * Sends the payment-password change for its view. The request runs on the io scheduler, reports on
 * the main thread, and is kept in mCompositeDisposable so onDestroy can cancel it. Loading is
 * shown before sending and hidden on every outcome. Success passes the reply's data to
 * resolveModifyPass; a rejected reply or a network error only shows a message.
 */
package com.dorlelor.sjf.user.mvp.presenter;

import com.dorlelor.sjf.user.mvp.contract.ModifyPayPassContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改支付密码
 */
@ActivityScope
public class ModifyPayPassPresenter extends BasePresenter<ModifyPayPassContract.Model, ModifyPayPassContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public ModifyPayPassPresenter(ModifyPayPassContract.Model model, ModifyPayPassContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 修改支付密码，两个密码均已由页面 RSA 加密
     */
    public void modifyPayPass(String oldPass, String newPass) {
        mRootView.showLoading();
        // Both values go to the model exactly as received; no encoding happens in this class.
        mCompositeDisposable.add(mModel.modifyPayPass(oldPass, newPass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mRootView.hideLoading();
                    if (response.isSuccess()) {
                        mRootView.resolveModifyPass(response.getData());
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
