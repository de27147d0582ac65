/*
 * Loads the user's coupons page by page: getUserCouponList passes page, size and status to the
 * model, runs the request on the IO scheduler and delivers the outcome on the Android main thread.
 * A successful response hands its data to the view. A rejected response or a stream error only
 * shows a message, so the view gets no list callback on those paths. Each subscription is kept in
 * one CompositeDisposable that onDestroy disposes.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.CouponContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的优惠券
 */
@ActivityScope
public class CouponPresenter extends BasePresenter<CouponContract.Model, CouponContract.View> {
    /**
     * Holds every request started here so they can be cancelled together; after it is disposed,
     * any subscription added to it is disposed at once.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public CouponPresenter(CouponContract.Model model, CouponContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取用户的优惠券
     *
     * @param page     页码
     * @param pageSize 每页条数
     * @param status   优惠券状态
     */
    public void getUserCouponList(int page, int pageSize, String status) {
        mCompositeDisposable.add(mModel.getUserCouponList(page, pageSize, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveGetUserCouponList(response.getData());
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
