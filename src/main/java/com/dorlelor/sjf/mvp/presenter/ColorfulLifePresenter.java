/*
 * Loads the news sections for the colourful-life screen and hands them to the view. The request
 * runs on the IO scheduler and its result arrives on the main thread. onDestroy cancels it through
 * the CompositeDisposable.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.ColorfulLifeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 多彩生活（新闻栏目）
 */
@ActivityScope
public class ColorfulLifePresenter extends BasePresenter<ColorfulLifeContract.Model, ColorfulLifeContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public ColorfulLifePresenter(ColorfulLifeContract.Model model, ColorfulLifeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取新闻栏目。失败时以 null 回调。
     */
    public void getNewsTitle() {
        // Takes no paging or filter arguments; each call asks the model for the sections again.
        mCompositeDisposable.add(mModel.getNewsTitle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveGetNewsTitle(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        // A failed load reaches the view as null rather than as no callback at
                        // all, the same as on a thrown error.
                        mRootView.resolveGetNewsTitle(null);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.resolveGetNewsTitle(null);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
