/*
 * Pays a top-up order: it shows the loading dialog, runs the Model's request on an io thread and
 * handles the outcome on the main thread. Only a successful response reaches resolveOrderPay; a
 * failed response shows the server message and a thrown error a fixed network text, with no other
 * View callback. hideLoading runs first on both the success and the error path.
 */
package com.dorlelor.sjf.easy_charge.mvp.presenter;

import com.dorlelor.sjf.easy_charge.mvp.contract.OrderPayContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 支付易充值订单
 */
@ActivityScope
public class OrderPayPresenter extends BasePresenter<OrderPayContract.Model, OrderPayContract.View> {
    /**
     * Collects this presenter's payment requests; disposing it in onDestroy stops a late response
     * from reaching a destroyed View.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public OrderPayPresenter(OrderPayContract.Model model, OrderPayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 支付订单。三个参数按原顺序交给 Model（页面传入 订单号、加密后的支付密码、支付方式）。
     */
    public void pay_order(String orderId, String payPass, String payType) {
        // Shown before subscribing so the dialog is already up when a quick response arrives; each
        // subscribe path below has to hide it again.
        mRootView.showLoading();
        mCompositeDisposable.add(mModel.pay_order(orderId, payPass, payType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mRootView.hideLoading();
                    if (response.isSuccess()) {
                        mRootView.resolveOrderPay(response.getData());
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
