/*
 * Serves the order confirmation screen. It fetches the default address, the usable coupons, the
 * balance and points, and the freight, and it creates and pays orders. Each request runs on the IO
 * scheduler and reports to the view on the main thread, and all share one CompositeDisposable that
 * onDestroy cancels. Only createOrder and payOrder wrap their request in showLoading and
 * hideLoading. The class does not order the calls; the view decides when each one runs.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.ConfirmProductOrderContract;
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
public class ConfirmProductOrderPresenter extends BasePresenter<ConfirmProductOrderContract.Model, ConfirmProductOrderContract.View> {
    /**
     * Shared by all six requests, so disposing it in onDestroy stops every lookup, order creation
     * and payment still in flight.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public ConfirmProductOrderPresenter(ConfirmProductOrderContract.Model model, ConfirmProductOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取默认收货地址（没有地址时回调 null，页面显示添加地址）
     */
    public void getUserAddress() {
        mCompositeDisposable.add(mModel.getUserAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // Only a successful response calls resolveUserAddress; a rejection or an
                        // error just shows the message.
                        mRootView.resolveUserAddress(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 获取订单可用的优惠券
     *
     * @param products 商品 JSON：[{productId, productNum, property}]
     */
    public void getUserCoupon(String products) {
        mCompositeDisposable.add(mModel.getUserCoupon(products)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveUserCoupon(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 获取用户余额和积分
     */
    public void getUserAccount() {
        // The model call is named getBalanceOrIntegral, while the view callback is
        // resolveUserAccount.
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
     * 计算运费
     *
     * @param skus     商品 sku JSON
     * @param province 省代码
     * @param city     市代码
     * @param county   区县代码
     * @param town     街道代码
     */
    public void orderFreight(String skus, int province, int city, int county, int town) {
        // The region codes are ints here, but the address beans keep them as text, so the caller
        // must convert them first. skus is JSON such as [{skuId, num}].
        mCompositeDisposable.add(mModel.orderFreight(skus, province, city, county, town)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveOrderFreight(response.getData());
                    } else {
                        // If the freight request fails, resolveOrderFreight is not called; only
                        // the message shows.
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 创建订单。失败时以 null 回调，页面提示并恢复提交按钮。
     *
     * @param products  商品 JSON：[{productId, productNum, property}]
     * @param addressId 收货地址 Id
     * @param couponId  优惠券 Id
     * @param pointPay  积分抵扣金额
     * @param deviceId  设备（"Android"）
     * @param remark    备注
     */
    public void createOrder(String products, String addressId, String couponId, float pointPay,
                            String deviceId, String remark) {
        // Loading is shown before subscribing so it covers the whole request. Each branch below
        // hides it before doing anything else.
        mRootView.showLoading();
        // pointPay is an amount in yuan, not a count of points. At 1000 points per yuan, using
        // 5000 points is passed as 5.0.
        mCompositeDisposable.add(mModel.createOrder(products, addressId, couponId, pointPay, deviceId, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mRootView.hideLoading();
                    if (response.isSuccess()) {
                        mRootView.resolveCreateOrder(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        // The thrown-error branch below ends with the same null, so both kinds of
                        // failure take one path on the view.
                        mRootView.resolveCreateOrder(null);
                    }
                }, throwable -> {
                    mRootView.hideLoading();
                    mRootView.showMessage("网络异常");
                    mRootView.resolveCreateOrder(null);
                }));
    }

    /**
     * 支付订单。余额支付时页面一收到回调就视为支付成功，所以失败时只提示，不回调。
     *
     * @param orderId 订单 Id
     * @param payType 支付方式 0 支付宝 2 银联 3 微信 4 余额
     * @param payPass 余额支付时为加密后的支付密码，其它为空串
     */
    public void payOrder(String orderId, String payType, String payPass) {
        mRootView.showLoading();
        // payPass goes to the model as given; this method neither encrypts nor checks it.
        mCompositeDisposable.add(mModel.payOrder(orderId, payType, payPass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mRootView.hideLoading();
                    if (response.isSuccess()) {
                        mRootView.resolvePayOrder(response.getData());
                    } else {
                        // hideLoading has already run above, so the screen is usable again even
                        // though no callback follows.
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> {
                    mRootView.hideLoading();
                    // A network error also leaves resolvePayOrder uncalled.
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
