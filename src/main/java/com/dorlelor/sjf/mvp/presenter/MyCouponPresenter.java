/*
 * Loads one status tab of the user's coupons, a page at a time, for a fragment. getUserCouponList
 * runs the model call on the IO scheduler, returns to the main thread and passes the data on
 * success. On a rejected response or an error it shows a message and then calls back with null, so
 * the tab can end refreshing. Its subscription sits in a CompositeDisposable that onDestroy
 * disposes.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.MyCouponContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的优惠券（单个状态页）
 */
@FragmentScope
public class MyCouponPresenter extends BasePresenter<MyCouponContract.Model, MyCouponContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public MyCouponPresenter(MyCouponContract.Model model, MyCouponContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取用户的优惠券。失败时以 null 回调，页面结束刷新 / 加载更多。
     *
     * @param page     页码
     * @param pageSize 每页条数
     * @param status   优惠券状态（"1" 未使用，"2" 已使用，"3" 已过期）
     */
    public void getUserCouponList(int page, int pageSize, String status) {
        // page, pageSize and status go to the model as given; the status string is not checked
        // against the documented codes.
        mCompositeDisposable.add(mModel.getUserCouponList(page, pageSize, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveGetUserCouponList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveGetUserCouponList(null);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.resolveGetUserCouponList(null);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
