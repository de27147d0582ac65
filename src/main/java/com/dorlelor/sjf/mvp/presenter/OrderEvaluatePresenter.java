/*
 * Submits an order review and reports the outcome to the view as a status string. orderEvaluate
 * sends the prebuilt JSON to the model on the IO scheduler. On the main thread it calls
 * resolveOrderEvaluate on every path: "0" on success, and "1" after a message when the response is
 * rejected or the stream errors. The subscription is kept in a CompositeDisposable that onDestroy
 * disposes.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.OrderEvaluateContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 订单评价
 */
@ActivityScope
public class OrderEvaluatePresenter extends BasePresenter<OrderEvaluateContract.Model, OrderEvaluateContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public OrderEvaluatePresenter(OrderEvaluateContract.Model model, OrderEvaluateContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 提交评价。页面约定成功回调 "0"，失败回调 "1"（失败原因先以 showMessage 提示）。
     *
     * @param dataJson 评价内容 {orderId, productId, content} 的 JSON
     */
    public void orderEvaluate(String dataJson) {
        // The JSON string is passed on unchanged; building it and checking its fields is left to
        // the caller.
        mCompositeDisposable.add(mModel.orderEvaluate(dataJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveOrderEvaluate("0");
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveOrderEvaluate("1");
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.resolveOrderEvaluate("1");
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
