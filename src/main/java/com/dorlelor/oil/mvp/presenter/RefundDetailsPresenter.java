/*
 * Presenter for the refund details screen. It only passes the injected model and view to
 * BasePresenter.
 */
package com.dorlelor.oil.mvp.presenter;

import com.dorlelor.oil.mvp.contract.RefundDetailsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 退款详情（数据由上一页传入，这里没有请求）
 */
@ActivityScope
public class RefundDetailsPresenter extends BasePresenter<RefundDetailsContract.Model, RefundDetailsContract.View> {

    @Inject
    public RefundDetailsPresenter(RefundDetailsContract.Model model, RefundDetailsContract.View rootView) {
        super(model, rootView);
    }
}
