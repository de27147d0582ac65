/*
 * Drives a market category screen: getCategory loads the shop and sort options, and
 * getMarketsProductList loads a paged product list for the chosen kind, shop, order and category.
 * Both requests run on the IO scheduler, report on the main thread and are collected in one
 * CompositeDisposable that onDestroy disposes. On failure the category load only shows a message,
 * whereas the product load also calls back with null.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.MarketsCategoryContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 超市分类
 */
@ActivityScope
public class MarketsCategoryPresenter extends BasePresenter<MarketsCategoryContract.Model, MarketsCategoryContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public MarketsCategoryPresenter(MarketsCategoryContract.Model model, MarketsCategoryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取市场分类（店铺、排序）
     */
    public void getCategory() {
        // The public name differs from the model call: getCategory invokes getMarketsKind, and a
        // failure leaves the view without a resolveGetCategory call.
        mCompositeDisposable.add(mModel.getMarketsKind()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveGetCategory(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 获取市场商品列表。失败时以 null 回调，页面结束刷新 / 加载更多。
     */
    public void getMarketsProductList(String kindId, String shopId, String orderId, String chId, String chName,
                                      int page, int pageSize) {
        // All seven arguments are forwarded in the same order without checks, so swapping two
        // adjacent String ids would still compile but send each value to the wrong parameter.
        mCompositeDisposable.add(mModel.getMarketsProductList(kindId, shopId, orderId, chId, chName, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveGetMarketsProductList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveGetMarketsProductList(null);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.resolveGetMarketsProductList(null);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
