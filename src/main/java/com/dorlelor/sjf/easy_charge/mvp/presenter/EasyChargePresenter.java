/*
 * Drives the easy-charge page with three independent requests (sort list, sort info and order
 * creation), each run on the io scheduler and delivered to the view on the main thread. All
 * subscriptions share one CompositeDisposable, so onDestroy cancels any still pending. Replies may
 * arrive in any order, and no request waits for another.
 */
package com.dorlelor.sjf.easy_charge.mvp.presenter;

import com.dorlelor.sjf.easy_charge.mvp.contract.EasyChargeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 易充值：分类、分类说明、生成订单
 */
@ActivityScope
public class EasyChargePresenter extends BasePresenter<EasyChargeContract.Model, EasyChargeContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public EasyChargePresenter(EasyChargeContract.Model model, EasyChargeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取 sortId 下的子分类（充值档位）
     */
    public void get_sort_list(int sortId) {
        // No loading indicator is shown for this request, so neither callback has to hide one.
        mCompositeDisposable.add(mModel.get_sort_list(sortId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // On an unsuccessful reply the server message is shown and resolveSortList is
                    // skipped.
                    if (response.isSuccess()) {
                        mRootView.resolveSortList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 获取分类说明（购买须知、提示、顶部图片）
     */
    public void get_sort_info(int sortId) {
        mCompositeDisposable.add(mModel.get_sort_info(sortId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Same pattern as the sort list: data reaches resolveGetSortInfo only on
                    // success; otherwise the message is shown.
                    if (response.isSuccess()) {
                        mRootView.resolveGetSortInfo(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 生成订单
     *
     * @param productId 充值面额
     * @param account   充值账号
     * @param buyNum    购买数量
     */
    public void create_order(int productId, String account, int buyNum) {
        mRootView.showLoading();
        mCompositeDisposable.add(mModel.create_order(productId, account, buyNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The indicator is hidden first on both paths, so the one shown before
                    // subscribing is cleared whether the request succeeds or fails.
                    mRootView.hideLoading();
                    if (response.isSuccess()) {
                        mRootView.resolveCreateOrder(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> {
                    // Any error from the request stream lands here; the throwable itself is not
                    // shown, only a fixed network-error message.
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
