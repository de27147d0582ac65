/*
 * Submits a refund request for an order with the given reason on an IO thread and reports to the
 * view on the main thread, with a loading dialog shown throughout. Only a successful reply reaches
 * resolveApplyRefund. A rejected reply or a network error only shows a message, so the view gets
 * no result callback then. The subscription is kept for disposal in onDestroy.
 */
package com.dorlelor.oil.mvp.presenter;

import com.dorlelor.oil.mvp.contract.OilRefundContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 申请退款
 */
@ActivityScope
public class OilRefundPresenter extends BasePresenter<OilRefundContract.Model, OilRefundContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public OilRefundPresenter(OilRefundContract.Model model, OilRefundContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 申请退款
     *
     * @param orderId 订单号
     * @param reason  退款理由
     */
    public void apply_refund(String orderId, String reason) {
        // Shown before the request; both outcomes hide it.
        mRootView.showLoading();
        mCompositeDisposable.add(mModel.apply_refund(orderId, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mRootView.hideLoading();
                    if (response.isSuccess()) {
                        // The server's data is handed over only on success.
                        mRootView.resolveApplyRefund(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> {
                    // The loading dialog is closed before the message, matching the rejected-reply
                    // path.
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
