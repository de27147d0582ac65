/*
 * Fetches the key the payment-code screen needs and hands it to the view. getPayKey runs the model
 * call on the IO scheduler and, on the main thread, passes the data on success. A rejected
 * response or an error only shows a message, and resolveGetPayKey is not called on those paths.
 * The request is cancelled through the CompositeDisposable in onDestroy.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.PaymentContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 付款码
 */
@ActivityScope
public class PaymentPresenter extends BasePresenter<PaymentContract.Model, PaymentContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public PaymentPresenter(PaymentContract.Model model, PaymentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取付款码的密钥
     */
    public void getPayKey() {
        // Each call starts a new request; repeated calls are not merged, and each subscription
        // stays in the composite until onDestroy.
        mCompositeDisposable.add(mModel.getPayKey()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveGetPayKey(response.getData());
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
