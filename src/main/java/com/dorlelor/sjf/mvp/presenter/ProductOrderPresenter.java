/*
 * Drives one status tab of the order list in fragment scope. It pages orders by status and cancels
 * single orders, running each request on the IO scheduler and reporting on the main thread. Unless
 * a request is disposed, each one ends in a view callback: null for a failed page and false for a
 * failed cancellation. That lets the fragment end its loading state and keep the order in its
 * list.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.ProductOrderContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 订单列表（按状态）
 */
@FragmentScope
public class ProductOrderPresenter extends BasePresenter<ProductOrderContract.Model, ProductOrderContract.View> {
    /**
     * Belongs to this fragment-scoped presenter, so disposing it cancels only the requests started
     * through this instance.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public ProductOrderPresenter(ProductOrderContract.Model model, ProductOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取订单列表。失败时以 null 回调，页面结束刷新 / 加载更多。
     *
     * @param orderStatus 订单状态
     */
    public void productOrderList(String orderStatus, int page, int pageSize) {
        // orderStatus is forwarded as a String without checks, and page numbering is left to the
        // caller.
        mCompositeDisposable.add(mModel.productOrderList(orderStatus, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveProductOrderList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveProductOrderList(null);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.resolveProductOrderList(null);
                }));
    }

    /**
     * 取消订单，结果以 true / false 回调（true 时页面移除该订单）
     */
    public void orderDelete(String orderId) {
        // The callback carries a boolean rather than server data. On rejection the server's
        // message is shown before false is delivered, so the user sees why the order stayed.
        mCompositeDisposable.add(mModel.orderDelete(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveOrderDelete(true);
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveOrderDelete(false);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.resolveOrderDelete(false);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
