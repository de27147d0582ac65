/*
 * Files a return request for an order and reports the result as a status string. returnOrder sends
 * the order id and reason to the model on the IO scheduler. On the main thread it calls
 * resolveReturnOrder with "0" on success, or with "1" after showing a message when the server
 * rejects the request or the stream errors. The subscription is disposed together with any others
 * in onDestroy.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.OrderReturnContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 订单退货
 */
@ActivityScope
public class OrderReturnPresenter extends BasePresenter<OrderReturnContract.Model, OrderReturnContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public OrderReturnPresenter(OrderReturnContract.Model model, OrderReturnContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 申请退货。页面约定成功回调 "0"，失败回调 "1"。
     *
     * @param orderId 订单 Id
     * @param reason  退货理由
     */
    public void returnOrder(String orderId, String reason) {
        // Neither argument is checked here, so an empty reason is sent as is.
        mCompositeDisposable.add(mModel.returnOrder(orderId, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveReturnOrder("0");
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveReturnOrder("1");
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.resolveReturnOrder("1");
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
