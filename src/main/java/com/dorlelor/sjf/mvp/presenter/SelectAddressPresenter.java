/*
 * Loads region lists one level at a time for the address picker. Each call requests the children
 * of a parent code on the IO scheduler and hands them to resolveAreaList on the main thread, so
 * the page drills down by calling again with the code it picked. Subscriptions are kept until
 * onDestroy. A failure only shows a message.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.SelectAddressContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 选择省 / 市 / 区县 / 街道
 */
@ActivityScope
public class SelectAddressPresenter extends BasePresenter<SelectAddressContract.Model, SelectAddressContract.View> {
    /**
     * Holds the region requests, disposed together in onDestroy.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public SelectAddressPresenter(SelectAddressContract.Model model, SelectAddressContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取下一级地区，空列表表示已选到最后一级
     *
     * @param level      0 省 1 市 2 区县 3 街道
     * @param parentCode 上级地区代码
     */
    public void getAreaList(int level, long parentCode) {
        // For example, level 1 with a province's code asks for that province's cities. An empty
        // list still goes to resolveAreaList, which is how the page detects the last level.
        mCompositeDisposable.add(mModel.getAreaList(level, parentCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveAreaList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
