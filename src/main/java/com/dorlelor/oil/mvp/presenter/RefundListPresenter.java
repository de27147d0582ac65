/*
 * Presenter for the refund list host screen. It has only the injected constructor, which takes the
 * model and the view from RefundListComponent.
 */
package com.dorlelor.oil.mvp.presenter;

import com.dorlelor.oil.mvp.contract.RefundListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 退款列表（各页由 Fragment 请求，这里没有请求）
 */
@ActivityScope
public class RefundListPresenter extends BasePresenter<RefundListContract.Model, RefundListContract.View> {

    @Inject
    public RefundListPresenter(RefundListContract.Model model, RefundListContract.View rootView) {
        super(model, rootView);
    }
}
