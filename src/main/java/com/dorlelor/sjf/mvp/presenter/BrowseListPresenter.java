/*
 * Loads the user's browse history one page at a time. The request runs on the IO scheduler and the
 * results go to the view on the main thread. resolveBrowseProductList is called on every outcome,
 * with null after the message on failure, so the view's paging always ends.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.BrowseListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的足迹（浏览记录）
 */
@ActivityScope
public class BrowseListPresenter extends BasePresenter<BrowseListContract.Model, BrowseListContract.View> {
    /**
     * Collects every page request so onDestroy can cancel them together. It is not cleared between
     * pages, so finished subscriptions stay in it until then.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public BrowseListPresenter(BrowseListContract.Model model, BrowseListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取浏览记录的一页。失败时以 null 回调，页面结束刷新 / 加载更多。
     *
     * @param page     页码
     * @param pageSize 每页条数
     */
    public void browseProductList(int page, int pageSize) {
        mCompositeDisposable.add(mModel.browseProductList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveBrowseProductList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveBrowseProductList(null);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    // Passing null here mirrors the server-failure branch.
                    mRootView.resolveBrowseProductList(null);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
