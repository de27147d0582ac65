/*
 * Loads the user's favourite products one page at a time. The request runs on the IO scheduler and
 * the view is called on the main thread. resolveCollectProductList runs on every outcome: with the
 * page on success, or with null after a message on a server rejection or a thrown error.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.CollectProductListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的收藏
 */
@ActivityScope
public class CollectProductListPresenter extends BasePresenter<CollectProductListContract.Model, CollectProductListContract.View> {
    /**
     * Disposed in onDestroy, which stops any page still loading from reaching the view.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public CollectProductListPresenter(CollectProductListContract.Model model, CollectProductListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取收藏商品的一页。失败时以 null 回调，页面结束刷新 / 加载更多。
     *
     * @param page     页码
     * @param pageSize 每页条数
     */
    public void collectProductList(int page, int pageSize) {
        // page and pageSize are forwarded unchanged, so page numbering is whatever the model
        // expects.
        mCompositeDisposable.add(mModel.collectProductList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveCollectProductList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveCollectProductList(null);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    // A thrown error is handled like a rejection, but with a fixed message because
                    // there is no server text.
                    mRootView.resolveCollectProductList(null);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
