/*
 * Runs the confirm-order screen's three requests: station info, the discount and litres for an
 * entered amount, and order creation. Each request runs on an IO thread and delivers its result to
 * the View on the main thread. Every subscription goes into one CompositeDisposable, which
 * onDestroy disposes so that no callback reaches a released view. Failures show a message, and
 * create_order alone also calls back with null.
 */
package com.dorlelor.oil.mvp.presenter;

import com.dorlelor.oil.mvp.contract.ConfirmOilOrderContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 确认加油订单
 */
@ActivityScope
public class ConfirmOilOrderPresenter extends BasePresenter<ConfirmOilOrderContract.Model, ConfirmOilOrderContract.View> {
    /**
     * Holds every subscription made here. After dispose, RxJava disposes anything added at once,
     * so a request issued after onDestroy never delivers.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public ConfirmOilOrderPresenter(ConfirmOilOrderContract.Model model, ConfirmOilOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 油站信息（油号、油枪、价格）
     */
    public void gas_info(String gasId) {
        // Shown before subscribing; both the success and error paths hide it again.
        mRootView.showLoading();
        mCompositeDisposable.add(mModel.gas_info(gasId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Hidden before the branch so the dialog closes whether the server accepted
                    // the request or not.
                    mRootView.hideLoading();
                    if (response.isSuccess()) {
                        mRootView.resolveGasInfo(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> {
                    mRootView.hideLoading();
                    mRootView.showMessage("网络异常");
                }));
    }

    /**
     * 计算优惠金额和升数（输入金额时调用，不显示加载框）
     */
    public void gas_depreciate_amount(String gasId, String oilNo, double amountGun) {
        // Nothing cancels an earlier call when the amount changes again, so each reply reaches the
        // view as it arrives.
        mCompositeDisposable.add(mModel.gas_depreciate_amount(gasId, oilNo, amountGun)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // A rejected calculation only shows the message; the view keeps the last
                        // values it was given.
                        mRootView.resolveGasDepreciateAmount(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 创建订单。失败时也以 null 回调，页面恢复“确认订单”按钮。
     */
    public void create_order(String gasId, String oilNo, int gunNo, double amountGun, int couponId) {
        mRootView.showLoading();
        mCompositeDisposable.add(mModel.create_order(gasId, oilNo, gunNo, amountGun, couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mRootView.hideLoading();
                    if (response.isSuccess()) {
                        // On success the view gets the server's order data, and never null from
                        // this branch.
                        mRootView.resolveCreateOrder(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveCreateOrder(null);
                    }
                }, throwable -> {
                    mRootView.hideLoading();
                    mRootView.showMessage("网络异常");
                    // A network error ends the same way as a rejected order: message first, then
                    // the null callback.
                    mRootView.resolveCreateOrder(null);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
