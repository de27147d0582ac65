/*
 * Backs the order details page. It loads the order and the user's balance and points, pays the
 * order and cancels it. Every request runs on the IO scheduler, reports on the main thread and is
 * held in mCompositeDisposable until onDestroy. On success, three of the methods pass data to a
 * resolve method on the view. Cancelling instead shows a fixed confirmation. A rejection or a
 * network error only shows a message and never calls the view back.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.ProductOrderDetailsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 订单详情
 */
@ActivityScope
public class ProductOrderDetailsPresenter extends BasePresenter<ProductOrderDetailsContract.Model, ProductOrderDetailsContract.View> {
    /**
     * Collects the subscriptions of all four requests so onDestroy can cancel any still in flight.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public ProductOrderDetailsPresenter(ProductOrderDetailsContract.Model model, ProductOrderDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取订单详情
     */
    public void getOrderInfo(String orderId) {
        // The order data goes unchanged to resolveGetOrderInfo, and only on success.
        mCompositeDisposable.add(mModel.getOrderInfo(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveGetOrderInfo(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 获取用户余额和积分
     */
    public void getUserAccount() {
        // The model call is getBalanceOrIntegral, and it is independent of getOrderInfo. The two
        // responses can arrive in either order, so the view cannot assume the order has loaded
        // first.
        mCompositeDisposable.add(mModel.getBalanceOrIntegral()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveUserAccount(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 支付订单
     *
     * @param orderId 订单 Id
     * @param payType 支付方式 0 支付宝 2 银联 3 微信 4 余额
     * @param payPass 余额支付时为加密后的支付密码，其它为空串
     */
    public void payOrder(String orderId, String payType, String payPass) {
        // payType and payPass are sent as given, with no mapping or encryption here. For a balance
        // payment ("4"), payPass must already be encrypted before this call.
        mCompositeDisposable.add(mModel.payOrder(orderId, payType, payPass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolvePayOrder(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 取消订单。页面没有回调，成功时提示。
     */
    public void orderDelete(String orderId) {
        // Success gives no view callback, only a fixed message, so nothing here reloads the order
        // or closes the page.
        mCompositeDisposable.add(mModel.orderDelete(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.showMessage("订单已取消");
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
