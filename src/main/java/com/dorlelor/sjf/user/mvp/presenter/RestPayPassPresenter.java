/*
 * Sends the pay password, already encrypted by the page, to the model on the io scheduler and
 * reports back on the main thread. On success the reply data goes to resolveSetPayPass; a failed
 * reply shows its message, and a request error shows a fixed network message. The subscription is
 * kept in a CompositeDisposable that onDestroy disposes.
 */
package com.dorlelor.sjf.user.mvp.presenter;

import com.dorlelor.sjf.user.mvp.contract.RestPayPassContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 设置支付密码
 */
@ActivityScope
public class RestPayPassPresenter extends BasePresenter<RestPayPassContract.Model, RestPayPassContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public RestPayPassPresenter(RestPayPassContract.Model model, RestPayPassContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 设置支付密码，密码已由页面 RSA 加密
     */
    public void setPayPass(String payPass) {
        // Shown before subscribing and hidden in both result branches, so every outcome ends the
        // loading state.
        mRootView.showLoading();
        mCompositeDisposable.add(mModel.setPayPass(payPass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mRootView.hideLoading();
                    if (response.isSuccess()) {
                        // The view decides what the returned data means; this presenter only
                        // forwards it.
                        mRootView.resolveSetPayPass(response.getData());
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
