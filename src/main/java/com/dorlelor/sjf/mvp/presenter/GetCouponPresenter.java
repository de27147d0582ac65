/*
 * Backs the claim-coupon screen with two requests: a paged list of coupons that can be claimed,
 * and a claim action for one coupon series. Both run on the IO scheduler, report on the main
 * thread and are held in one CompositeDisposable that onDestroy disposes. Failures become explicit
 * callbacks after a message is shown: null for the list and false for the claim.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.GetCouponContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 领取优惠券
 */
@ActivityScope
public class GetCouponPresenter extends BasePresenter<GetCouponContract.Model, GetCouponContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public GetCouponPresenter(GetCouponContract.Model model, GetCouponContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取可领取的优惠券。失败时以 null 回调，页面结束刷新 / 加载更多。
     */
    public void getUseCouponList(int page, int pageSize) {
        mCompositeDisposable.add(mModel.getUseCouponList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveGetUseCouponList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        // Sending null instead of skipping the callback lets the view stop its
                        // refresh or load-more indicator on failure as well.
                        mRootView.resolveGetUseCouponList(null);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.resolveGetUseCouponList(null);
                }));
    }

    /**
     * 领取优惠券，以接口返回的结果回调（true 时页面刷新列表）
     *
     * @param seriesId 优惠券系列 Id
     */
    public void getCoupon(String seriesId) {
        mCompositeDisposable.add(mModel.getCoupon(seriesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // A successful call is not enough on its own: the claim counts only when
                        // the returned data equals Boolean.TRUE. A null, false or non-Boolean
                        // payload therefore becomes false without any unboxing
                        // NullPointerException.
                        mRootView.resolveGetCoupon(Boolean.TRUE.equals(response.getData()));
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveGetCoupon(false);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.resolveGetCoupon(false);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
