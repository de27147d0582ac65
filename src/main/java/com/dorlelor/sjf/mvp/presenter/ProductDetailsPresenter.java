/*
 * Serves the product details page with eight independent requests, covering details, reviews,
 * properties, favouriting, default address, adding to cart, delivery-time tips and regional
 * purchase checks. Each one subscribes to the model's observable on the IO scheduler, handles the
 * result on the main thread and keeps the subscription in mCompositeDisposable until onDestroy.
 * Six of the requests hand their data to a matching resolve method on success. Favouriting and
 * adding to cart only show a message. A rejection or a network error only shows a message, with no
 * view callback. Apart from the disposable container, the methods share no state, so they can run
 * in any order and at the same time.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.ProductDetailsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 商品详情
 */
@ActivityScope
public class ProductDetailsPresenter extends BasePresenter<ProductDetailsContract.Model, ProductDetailsContract.View> {
    /**
     * Holds the subscriptions of all eight requests, so a single dispose() in onDestroy cancels
     * whichever of them are still running.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Dagger supplies the activity-scoped model and view, and the base class keeps them as mModel
     * and mRootView.
     */
    @Inject
    public ProductDetailsPresenter(ProductDetailsContract.Model model, ProductDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取商品详情
     */
    public void getProductInfo(String productId) {
        // Details, reviews and properties are separate requests. When the page starts them
        // together, their callbacks arrive in the order the responses complete, not the order the
        // calls were made.
        mCompositeDisposable.add(mModel.getProductInfo(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveGetProductInfo(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 获取商品评价
     */
    public void getProductEvaluateList(String productId, int page, int pageSize) {
        // page and pageSize are forwarded unchanged. Unlike ProductEvaluatePresenter, a failure
        // here does not call back with null, so the view gets no review callback on rejection or
        // network error.
        mCompositeDisposable.add(mModel.getProductEvaluateList(productId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveGetProductEvaluateList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 获取商品属性（规格）
     */
    public void getProductPropertyList(String productId) {
        // The property data goes unchanged to resolvePropertyList. Only success reaches the view;
        // any other outcome shows a message.
        mCompositeDisposable.add(mModel.getProductPropertyList(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolvePropertyList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 收藏 / 取消收藏商品。页面没有回调，提示接口返回的信息。
     */
    public void productCollect(String productId) {
        // isSuccess is not checked, so the server's message is shown for success and rejection
        // alike. The view never learns the resulting favourite state from this call.
        mCompositeDisposable.add(mModel.productCollect(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mRootView.showMessage(response.getMsg()),
                        throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 获取用户默认收货地址
     */
    public void getDefaultArea() {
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
     * 加入购物车。页面没有回调，成功时提示。
     *
     * @param productId  商品 Id
     * @param productNum 数量
     * @param property   规格
     */
    public void addToShoppingCart(String productId, String productNum, String property) {
        // productNum is a String and passes through unchanged, so any numeric check has to happen
        // before this call. On success a fixed confirmation is shown in place of the server's
        // message.
        mCompositeDisposable.add(mModel.addToShoppingCart(productId, productNum, property)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.showMessage("已加入购物车");
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 京东商品的配送时效提示
     */
    public void promiseTips(String skuId, String num, int province, int city, int county, int town) {
        // The region ids are ints here, while productCheck below takes them as Strings. An address
        // used for both calls therefore has to be supplied in both forms.
        mCompositeDisposable.add(mModel.promiseTips(skuId, num, province, city, county, town)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolvePromiseTips(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 检查京东商品在收货地区能否购买
     */
    public void productCheck(String province, String city, String county, String town, String skuIds) {
        // skuIds is one String sent in a single request. Its result goes unchanged to
        // resolveProductCheck only when the response succeeds.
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
     * Because dispose() comes first, a response from any of the eight requests that arrives during
     * teardown never reaches mRootView.
     */
    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
