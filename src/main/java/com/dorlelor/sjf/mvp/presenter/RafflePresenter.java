/*
 * Runs the shake-for-points draw. It shows a loading indicator, requests a draw on the IO
 * scheduler, and on the main thread hides the indicator before passing the draw result, or null,
 * to the view. The subscription is kept in mCompositeDisposable and cancelled in onDestroy.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.RaffleContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 摇一摇赢积分
 */
@ActivityScope
public class RafflePresenter extends BasePresenter<RaffleContract.Model, RaffleContract.View> {
    /**
     * Holds the draw subscriptions, disposed in onDestroy.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public RafflePresenter(RaffleContract.Model model, RaffleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 摇一摇抽积分。成功时以本次结果回调；失败（如今日次数已用完）时提示接口的消息并以 null 回调，
     * 页面据此允许下一次摇动。
     */
    public void shakeGetIntegral() {
        // The indicator is shown before subscribing and hidden first in both the result handler
        // and the error handler, so it does not stay up after a response. If onDestroy disposes
        // the request, neither handler runs and hideLoading is not called.
        mRootView.showLoading();
        mCompositeDisposable.add(mModel.shakeGetIntegral()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mRootView.hideLoading();
                    if (response.isSuccess()) {
                        mRootView.resolveShakeGetIntegral(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveShakeGetIntegral(null);
                    }
                }, throwable -> {
                    mRootView.hideLoading();
                    mRootView.showMessage("网络异常");
                    mRootView.resolveShakeGetIntegral(null);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
