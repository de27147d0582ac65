/*
 * Passes the coupon-rule screen's model and view to the base presenter through constructor
 * injection and adds no requests or state of its own.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.CouponRuleContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 优惠券使用规则（页面不请求数据，契约没有方法）
 */
@ActivityScope
public class CouponRulePresenter extends BasePresenter<CouponRuleContract.Model, CouponRuleContract.View> {

    @Inject
    public CouponRulePresenter(CouponRuleContract.Model model, CouponRuleContract.View rootView) {
        super(model, rootView);
    }
}
