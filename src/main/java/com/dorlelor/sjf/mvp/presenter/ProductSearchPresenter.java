/*
 * Runs paged product searches for the search page. Each call subscribes to the model's search on
 * the IO scheduler, handles the result on the main thread and keeps the subscription until
 * onDestroy disposes it. resolveProductBySearch receives the data on success and null after a
 * rejection or a network error, so every search that is not disposed ends in a view callback.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.ProductSearchContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 商品搜索
 */
@ActivityScope
public class ProductSearchPresenter extends BasePresenter<ProductSearchContract.Model, ProductSearchContract.View> {
    /**
     * Holds the search subscriptions, which are disposed together in onDestroy.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public ProductSearchPresenter(ProductSearchContract.Model model, ProductSearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 搜索商品。失败时以 null 回调，页面结束刷新 / 加载更多。
     * 模型按位置转给接口的 ChId、ChName、Search、pageIndex、pageSize、OrderBy。
     *
     * @param chId      分类Id，空为全部
     * @param chName    分类名称
     * @param search    搜索关键字
     * @param pageIndex 页码，从 1 开始
     * @param pageSize  每页条数
     * @param orderBy   排序Id，空为默认
     */
    public void productBySearch(String chId, String chName, String search, int pageIndex, int pageSize, String orderBy) {
        // Earlier searches are not disposed when a new one starts. Quick typing or paging can
        // leave several searches running at once, and their results reach resolveProductBySearch
        // in completion order, not call order.
        mCompositeDisposable.add(mModel.productBySearch(chId, chName, search, pageIndex, pageSize, orderBy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveProductBySearch(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveProductBySearch(null);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.resolveProductBySearch(null);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
