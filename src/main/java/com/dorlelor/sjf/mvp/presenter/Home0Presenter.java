/*
 * Supplies the home fragment with three independent data sets: the home list for a category, the
 * menu items and a paged product list. Each method starts a model request on the IO scheduler,
 * observes on the main thread and stores the subscription in a shared CompositeDisposable that
 * onDestroy disposes. Only getProductList reports failure to the view with null. The other two
 * only show a message, so the view gets no callback from them on failure.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.Home0Contract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页
 */
@FragmentScope
public class Home0Presenter extends BasePresenter<Home0Contract.Model, Home0Contract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public Home0Presenter(Home0Contract.Model model, Home0Contract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取首页列表（轮播图 + 分类商品）
     *
     * @param chId     分类Id（"-1" 为全部分类）
     * @param kindRows 每个分类下展示几行商品
     */
    public void getHomeList(String chId, int kindRows) {
        // chId and kindRows are forwarded unchanged; this presenter does not check the "-1" value
        // or the row count.
        mCompositeDisposable.add(mModel.getHomeList(chId, kindRows)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.getHomeList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 获取首页菜单
     */
    public void getHomeItemList(int pageNum, int pageSize) {
        // Paging for the menu is left to the caller: pageNum and pageSize are passed through
        // without validation, and a failed page produces no getMenuList call.
        mCompositeDisposable.add(mModel.getHomeItemList(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.getMenuList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 获取首页商品列表。失败时以 null 回调，页面结束刷新 / 加载更多。
     *
     * @param chId 分类Id（"-1" 为全部分类）
     */
    public void getProductList(String chId, int page, int pageSize) {
        mCompositeDisposable.add(mModel.getProductList(chId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.getProductList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        // Unlike the other two loaders, this path reports failure with null so the
                        // view can end refresh or load-more even though no page arrived.
                        mRootView.getProductList(null);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.getProductList(null);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
