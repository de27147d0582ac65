/*
 * Loads one page of the refund fragment's list for a refund status on an IO thread and reports on
 * the main thread. Every outcome calls resolveRefundList: the data on success, and null after a
 * message on a refusal or a network error, so the fragment always hears back. There is no loading
 * dialog. The subscription is kept in a CompositeDisposable that onDestroy disposes.
 */
package com.dorlelor.oil.mvp.presenter;

import com.dorlelor.oil.mvp.contract.RefundContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 退款列表（按退款状态）
 */
@FragmentScope
public class RefundPresenter extends BasePresenter<RefundContract.Model, RefundContract.View> {
    /**
     * Lets onDestroy cancel a page request still in flight.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public RefundPresenter(RefundContract.Model model, RefundContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取退款列表。失败时以 null 回调，页面结束刷新 / 加载更多。
     *
     * @param refundStatus 退款状态: 0 退款中, 1 已退款, 2 退款失败
     * @param pageIndex    页码，从 1 开始
     * @param pageSize     每页条数
     */
    public void refund_list(int refundStatus, int pageIndex, int pageSize) {
        // refundStatus is an int here, while the order list takes its status as a String.
        mCompositeDisposable.add(mModel.refund_list(refundStatus, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // Server data goes through unchanged; null below marks failure only.
                        mRootView.resolveRefundList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveRefundList(null);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    // A network error is reported to the view the same way as a refused request.
                    mRootView.resolveRefundList(null);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
