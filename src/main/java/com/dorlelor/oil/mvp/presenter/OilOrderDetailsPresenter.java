/*
 * Presenter for the order details screen. It has only the injected constructor, which takes the
 * model and the view bound by OilOrderDetailsComponent.
 */
package com.dorlelor.oil.mvp.presenter;

import com.dorlelor.oil.mvp.contract.OilOrderDetailsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 订单详情（数据由上一页传入，这里没有请求）
 */
@ActivityScope
public class OilOrderDetailsPresenter extends BasePresenter<OilOrderDetailsContract.Model, OilOrderDetailsContract.View> {

    @Inject
    public OilOrderDetailsPresenter(OilOrderDetailsContract.Model model, OilOrderDetailsContract.View rootView) {
        super(model, rootView);
    }
}
