/*
 * Fetches the regions at one level under a parent code and passes them to the view. The request
 * runs on the IO scheduler and the callbacks run on the main thread. All requests share a
 * CompositeDisposable that onDestroy cancels.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.AddressContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 地区选择页（一级地区列表）
 */
@FragmentScope
public class AddressPresenter extends BasePresenter<AddressContract.Model, AddressContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public AddressPresenter(AddressContract.Model model, AddressContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取地区列表
     *
     * @param level    0 省 1 市 2 区县 3 街道
     * @param parentId 上级地区代码
     */
    public void getAreaList(int level, long parentId) {
        // Each call adds its own subscription. Calling again before the first reply arrives leaves
        // both running, and both may reach the view in either order.
        mCompositeDisposable.add(mModel.getAreaList(level, parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveAreaList(response.getData());
                    } else {
                        // On failure only the message is shown; resolveAreaList runs only on
                        // success.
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
