/*
 * Loads the category page's filter options and its paged product list. Each public method starts a
 * model request on the IO scheduler and handles the result on the Android main thread. It keeps
 * the subscription in mCompositeDisposable so that onDestroy can cancel it. If the options request
 * fails, only a message is shown. If the list request fails, resolveGetKindProductList is also
 * called with null, so the view gets a list callback on success, on server rejection and on
 * network error alike.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.ProductCategoryContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 商品分类列表
 */
@ActivityScope
public class ProductCategoryPresenter extends BasePresenter<ProductCategoryContract.Model, ProductCategoryContract.View> {
    /**
     * Holds every request subscription this presenter starts. After dispose() in onDestroy, RxJava
     * disposes any subscription added later straight away, so a late call cannot reach the view.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Dagger supplies the model and view for the activity scope. The base class holds them, and
     * the methods below read them as mModel and mRootView.
     */
    @Inject
    public ProductCategoryPresenter(ProductCategoryContract.Model model, ProductCategoryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取店铺与排序选项
     */
    public void getProductKindOrOrderBy(String chId, String chName) {
        mCompositeDisposable.add(mModel.getProductKindOrOrderBy(chId, chName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A rejected response shows the server's message and does not call the view.
                    // The same is true for a network error, so a failed options request leaves the
                    // view without an options callback.
                    if (response.isSuccess()) {
                        mRootView.resolveGetProductKindOrOrderBy(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 获取分类下的商品。失败时以 null 回调，页面结束刷新 / 加载更多。
     */
    public void getKindProductList(String kindId, String shopId, String orderId, String chId, String chName,
                                   int page, int pageSize) {
        // All seven arguments go to the model unchanged, and page and pageSize are not checked
        // here. The caller decides where page numbering starts and how big a page is.
        mCompositeDisposable.add(mModel.getKindProductList(kindId, shopId, orderId, chId, chName, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveGetKindProductList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveGetKindProductList(null);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.resolveGetKindProductList(null);
                }));
    }

    /**
     * Disposing before the parent clears its references means a response that arrives during
     * teardown is dropped rather than delivered to a released view.
     */
    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
