/*
 * Handles paying a merchant by scanned code. It first checks the merchant code, then sends the
 * payment, with both requests subscribed on the IO scheduler, handled on the main thread and held
 * until onDestroy disposes them. Only a successful check or payment passes data to the view. A
 * rejected code also calls back with null, while a rejected payment or any network error only
 * shows a message.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.ScanPayContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 扫码向商户付款
 */
@ActivityScope
public class ScanPayPresenter extends BasePresenter<ScanPayContract.Model, ScanPayContract.View> {
    /**
     * Collects the check and payment subscriptions so that onDestroy can cancel them.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public ScanPayPresenter(ScanPayContract.Model model, ScanPayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 校验商户码。接口拒绝时以 null 回调，页面提示商户不存在并关闭。
     */
    public void checkPaymentCode(String merchantCode) {
        // A rejected code shows the message and then calls back with null. A network error only
        // shows the message, and resolveCheckPaymentCode is not called.
        mCompositeDisposable.add(mModel.checkPaymentCode(merchantCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveCheckPaymentCode(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveCheckPaymentCode(null);
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 向商户付款
     *
     * @param money        付款金额
     * @param merchantCode 商户码
     * @param device       设备
     */
    public void scanPay(Double money, String merchantCode, String device) {
        // money is a boxed Double, passed unchanged with no range or null check here. The payment
        // data reaches resolveScanPay only on success.
        mCompositeDisposable.add(mModel.scanPay(money, merchantCode, device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveScanPay(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
