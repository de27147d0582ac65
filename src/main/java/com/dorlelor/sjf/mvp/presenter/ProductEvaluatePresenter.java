/*
 * Fetches a product's evaluation page off the main thread and hands it to the view on the main
 * thread; every outcome of the request ends in resolveGetProductEvaluateList. Each request is
 * added to one CompositeDisposable, which onDestroy disposes before the base class tears down.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.ProductEvaluateContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 商品评论列表
 */
@ActivityScope
public class ProductEvaluatePresenter extends BasePresenter<ProductEvaluateContract.Model, ProductEvaluateContract.View> {
    /**
     * Holds every request of this presenter, so the single dispose in onDestroy cancels any still
     * in flight.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public ProductEvaluatePresenter(ProductEvaluateContract.Model model, ProductEvaluateContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取商品评价。失败时以 null 回调，页面结束刷新 / 加载更多。
     *
     * @param productId 商品Id
     * @param page      页码
     * @param pageSize  每页条数
     */
    public void getProductEvaluateList(String productId, int page, int pageSize) {
        mCompositeDisposable.add(mModel.getProductEvaluateList(productId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveGetProductEvaluateList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        // A null result after the message still lets the view end its refresh or
                        // load-more state.
                        mRootView.resolveGetProductEvaluateList(null);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    // Network and parsing errors arrive here, and they get the same null callback
                    // as a failed response.
                    mRootView.resolveGetProductEvaluateList(null);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
