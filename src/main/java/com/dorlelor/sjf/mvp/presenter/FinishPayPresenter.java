/*
 * Passes the pay-finished screen's model and view to the base presenter through an injected
 * constructor; it defines no requests, fields or lifecycle overrides.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.FinishPayContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 支付完成（页面不请求数据，契约没有方法）
 */
@ActivityScope
public class FinishPayPresenter extends BasePresenter<FinishPayContract.Model, FinishPayContract.View> {

    @Inject
    public FinishPayPresenter(FinishPayContract.Model model, FinishPayContract.View rootView) {
        super(model, rootView);
    }
}
