/*
 * Loads one page of news for a single section, optionally filtered by keyword and sorted, and
 * hands it to the view. Each request runs on the IO scheduler and its results reach the view on
 * the main thread. onDestroy cancels anything pending through the CompositeDisposable.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.ColorfulContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 精彩动态（单个栏目的新闻列表页）
 */
@FragmentScope
public class ColorfulPresenter extends BasePresenter<ColorfulContract.Model, ColorfulContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public ColorfulPresenter(ColorfulContract.Model model, ColorfulContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取栏目下的新闻。失败时以 null 回调，页面结束刷新 / 加载更多。
     *
     * @param newsId    栏目（ColorfulTitleBean 的 value）
     * @param page      页码
     * @param pageSize  每页条数
     * @param sortType  排序（"asc" 由旧到新，其余由新到旧）
     * @param sortValue 关键字（空串不筛选）
     */
    public void getNewsDetails(String newsId, int page, int pageSize, String sortType, String sortValue) {
        // The five arguments go to the model unchanged. For example, page 2 with pageSize 10,
        // sortType "asc" and an empty sortValue asks for page 2 of the section, oldest first, with
        // no keyword filter.
        mCompositeDisposable.add(mModel.getNewsDetails(newsId, page, pageSize, sortType, sortValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveGetNewsDetails(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveGetNewsDetails(null);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    // Both failure paths end with the same null callback.
                    mRootView.resolveGetNewsDetails(null);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
