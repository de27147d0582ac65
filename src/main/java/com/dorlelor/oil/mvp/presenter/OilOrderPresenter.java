/*
 * Fetches one page of a status's orders for the order fragment and cancels orders. Each request
 * runs on an IO thread and reports on the main thread. Both methods end with a resolve call even
 * on failure, passing null, so the fragment hears back every time. Only cancel shows a loading
 * dialog. Subscriptions share one CompositeDisposable that onDestroy releases.
 */
package com.dorlelor.oil.mvp.presenter;

import com.dorlelor.oil.mvp.contract.OilOrderContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 加油订单列表（按状态）、取消订单
 */
@FragmentScope
public class OilOrderPresenter extends BasePresenter<OilOrderContract.Model, OilOrderContract.View> {
    /**
     * Collects both kinds of request so onDestroy can cancel any still in flight.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public OilOrderPresenter(OilOrderContract.Model model, OilOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取订单列表。失败时以 null 回调，页面结束刷新 / 加载更多。
     *
     * @param orderStatus 订单状态: 0 待支付, 1 已支付, 2 已取消
     * @param pageIndex   页码，从 1 开始
     * @param pageSize    每页条数
     */
    public void oil_order_list(String orderStatus, int pageIndex, int pageSize) {
        // 模型按位置转给接口的 orderStatus、pageIndex、pageSize
        mCompositeDisposable.add(mModel.oil_order_list(orderStatus, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Success passes the server data through unchanged; this method produces null
                    // only on the two failure paths.
                    if (response.isSuccess()) {
                        mRootView.resolveOrderList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveOrderList(null);
                    }
                }, throwable -> {
                    // There is no loading dialog to hide, because list paging has no dialog here.
                    mRootView.showMessage("网络异常");
                    mRootView.resolveOrderList(null);
                }));
    }

    /**
     * 取消待支付的订单，成功时以接口返回的数据回调（"0"），失败时提示原因并以 null 回调。
     */
    public void cancel_order(String orderId) {
        // Unlike the list request, cancelling shows a loading dialog, and both outcomes hide it
        // first.
        mRootView.showLoading();
        mCompositeDisposable.add(mModel.cancel_order(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mRootView.hideLoading();
                    if (response.isSuccess()) {
                        mRootView.resolveCancelOrder(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        // After the message, null tells the view the order was not cancelled.
                        mRootView.resolveCancelOrder(null);
                    }
                }, throwable -> {
                    mRootView.hideLoading();
                    mRootView.showMessage("网络异常");
                    // Network errors reach the view the same way as a refusal.
                    mRootView.resolveCancelOrder(null);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
