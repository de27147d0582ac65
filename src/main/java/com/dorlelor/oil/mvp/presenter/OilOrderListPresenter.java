/*
 * Presenter for the order list host screen. It only forwards the injected model and view to
 * BasePresenter.
 */
package com.dorlelor.oil.mvp.presenter;

import com.dorlelor.oil.mvp.contract.OilOrderListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 订单列表（各页由 Fragment 请求，这里没有请求）
 */
@ActivityScope
public class OilOrderListPresenter extends BasePresenter<OilOrderListContract.Model, OilOrderListContract.View> {

    @Inject
    public OilOrderListPresenter(OilOrderListContract.Model model, OilOrderListContract.View rootView) {
        super(model, rootView);
    }
}
