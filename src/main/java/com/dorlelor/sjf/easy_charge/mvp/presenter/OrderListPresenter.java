/*
 * Loads one page of top-up orders for the list screen. The Model's request runs on an io thread
 * and its result reaches the View on the main thread. A failed response shows the server's
 * message. A thrown error shows a fixed network text. Subscriptions go into a disposable container
 * that onDestroy clears before the base teardown.
 */
package com.dorlelor.sjf.easy_charge.mvp.presenter;

import com.dorlelor.sjf.easy_charge.mvp.contract.OrderListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 易充值订单列表
 */
@ActivityScope
public class OrderListPresenter extends BasePresenter<OrderListContract.Model, OrderListContract.View> {
    /**
     * Holds every request this presenter starts so onDestroy can cancel them together; once
     * disposed, RxJava disposes anything added later at once, so it is not reused after destroy.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public OrderListPresenter(OrderListContract.Model model, OrderListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取订单列表。失败时也以 null 回调，页面结束刷新 / 加载更多。
     */
    public void order_list(int sortId, int pageIndex, int pageSize) {
        // subscribeOn moves the network call off the main thread and observeOn brings the result
        // back, which the View calls below need because they touch the UI.
        mCompositeDisposable.add(mModel.order_list(sortId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveOrderList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveOrderList(null);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.resolveOrderList(null);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
