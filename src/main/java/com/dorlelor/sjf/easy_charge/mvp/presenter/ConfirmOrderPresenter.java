/*
 * Sends one create-order request per call through the injected model, running it on the io
 * scheduler and reporting to the view on the Android main thread. Every subscription goes into a
 * shared CompositeDisposable, which onDestroy disposes before the base class tears down.
 */
package com.dorlelor.sjf.easy_charge.mvp.presenter;

import com.dorlelor.sjf.easy_charge.mvp.contract.ConfirmOrderContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 确认订单
 */
@ActivityScope
public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderContract.Model, ConfirmOrderContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public ConfirmOrderPresenter(ConfirmOrderContract.Model model, ConfirmOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 生成订单
     *
     * @param productId 充值面额
     * @param account   充值账号
     * @param buyNum    购买数量
     */
    public void create_order(int productId, String account, int buyNum) {
        // The loading indicator is shown before subscribing and hidden on both the success and the
        // error path, so it does not stay up once a reply or failure arrives.
        mRootView.showLoading();
        mCompositeDisposable.add(mModel.create_order(productId, account, buyNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mRootView.hideLoading();
                    // A reply that is not successful only shows its message, and
                    // resolveCreateOrder is not called.
                    if (response.isSuccess()) {
                        mRootView.resolveCreateOrder(response.getData());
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
