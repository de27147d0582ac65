/*
 * Fetches shipment tracking for an order item and passes it to the view. orderLogistics forwards
 * the order, product, waybill and carrier values to the model on the IO scheduler. On the main
 * thread a success passes the data, while a rejected response or an error shows a message and
 * passes null. The request is held in a CompositeDisposable that onDestroy disposes.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.OrderLogisticsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 物流信息
 */
@ActivityScope
public class OrderLogisticsPresenter extends BasePresenter<OrderLogisticsContract.Model, OrderLogisticsContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public OrderLogisticsPresenter(OrderLogisticsContract.Model model, OrderLogisticsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查看物流。失败时以 null 回调，页面显示暂无物流信息。
     *
     * @param orderId       订单 Id
     * @param productId     商品 Id
     * @param logisticsId   运单号
     * @param logisticsName 快递名称
     */
    public void orderLogistics(String orderId, String productId, String logisticsId, String logisticsName) {
        mCompositeDisposable.add(mModel.orderLogistics(orderId, productId, logisticsId, logisticsName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // The data is forwarded as returned, so a successful response whose data
                        // is null reaches the view the same way a failure does.
                        mRootView.resolveOrderLogistics(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveOrderLogistics(null);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.resolveOrderLogistics(null);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
