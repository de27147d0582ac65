/*
 * Sends a payment for an order with the chosen pay type and password on an IO thread and reports
 * on the main thread, with a loading dialog shown throughout. Only a successful reply reaches
 * resolveOrderPay. A rejected payment or a network error only shows a message. The subscription is
 * kept so onDestroy can cancel it.
 */
package com.dorlelor.oil.mvp.presenter;

import com.dorlelor.oil.mvp.contract.OrderPayContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 支付加油订单
 */
@ActivityScope
public class OrderPayPresenter extends BasePresenter<OrderPayContract.Model, OrderPayContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public OrderPayPresenter(OrderPayContract.Model model, OrderPayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 支付订单
     *
     * @param orderId 订单号
     * @param payType 支付方式
     * @param payPass 加密后的支付密码
     */
    public void order_pay(String orderId, String payType, String payPass) {
        mRootView.showLoading();
        // All three arguments go to the model as given; nothing here transforms the password.
        mCompositeDisposable.add(mModel.order_pay(orderId, payType, payPass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mRootView.hideLoading();
                    if (response.isSuccess()) {
                        mRootView.resolveOrderPay(response.getData());
                    } else {
                        // A failed payment gets no resolveOrderPay call, so the view learns of it
                        // only through this message.
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> {
                    mRootView.hideLoading();
                    // The dialog is closed first, as on the rejected path.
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
