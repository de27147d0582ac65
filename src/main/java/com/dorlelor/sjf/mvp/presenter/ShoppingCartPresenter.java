/*
 * Backs the shopping cart fragment. It pages the cart, loads the default address, updates
 * quantities, deletes items and checks whether products can be bought in a region. Each request
 * runs on the IO scheduler, reports on the main thread and is held in mCompositeDisposable until
 * onDestroy. The list, update and delete calls reach the view on every outcome that is not
 * disposed: null for a failed page, and the string codes "0" and "1" for update and delete. The
 * address and check calls reach the view only on success.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.ShoppingCartContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 购物车
 */
@FragmentScope
public class ShoppingCartPresenter extends BasePresenter<ShoppingCartContract.Model, ShoppingCartContract.View> {
    /**
     * One container for all five request types, so a single dispose() in onDestroy cancels
     * whichever are still running.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Dagger supplies the fragment-scoped model and view, and the base class keeps them as mModel
     * and mRootView.
     */
    @Inject
    public ShoppingCartPresenter(ShoppingCartContract.Model model, ShoppingCartContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取购物车列表。失败时以 null 回调，页面结束刷新 / 加载更多。
     */
    public void getCartList(int page, int pageSize) {
        // Page and pageSize go through unchanged. On rejection the server's message is shown
        // before the null callback.
        mCompositeDisposable.add(mModel.getCartList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.cartListResult(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.cartListResult(null);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.cartListResult(null);
                }));
    }

    /**
     * 获取用户默认收货地址
     */
    public void getDefaultArea() {
        // Same request as on the details page. Failures only show a message, and resolveUserArea
        // is not called.
        mCompositeDisposable.add(mModel.getDefaultArea()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveUserArea(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 修改购物车商品数量。页面约定成功回调 "0"，失败回调 "1"。
     *
     * @param carts 购物车 JSON：[{id, productId, productNum}]
     */
    public void updateCarts(String carts) {
        // The codes come from this method, not from the server: "0" on success and "1" on
        // rejection or network error. The view sees only these two values, never the response
        // data. The carts JSON must be built by the caller.
        mCompositeDisposable.add(mModel.updateCarts(carts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveUpdateCarts("0");
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveUpdateCarts("1");
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.resolveUpdateCarts("1");
                }));
    }

    /**
     * 删除购物车商品。页面约定成功回调 "0"，失败回调 "1"。
     *
     * @param ids 购物车 Id，以逗号分割
     */
    public void deleteCarts(String ids) {
        // For example, ids "3,7" asks to delete two cart rows in one request. The result is
        // reported with the same "0" / "1" codes as updateCarts.
        mCompositeDisposable.add(mModel.deleteCarts(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveDeleteCarts("0");
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveDeleteCarts("1");
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.resolveDeleteCarts("1");
                }));
    }

    /**
     * 检查京东商品在收货地区能否购买
     */
    public void productCheck(String province, String city, String county, String town, String skuIds) {
        // skuIds is a single String, so several products are checked in one request. The result
        // reaches resolveProductCheck only on success.
        mCompositeDisposable.add(mModel.productCheck(province, city, county, town, skuIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveProductCheck(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * Disposing first stops a late list, update or delete response from calling the fragment after
     * its references are released.
     */
    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
