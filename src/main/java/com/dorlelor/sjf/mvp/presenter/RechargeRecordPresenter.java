/*
 * Only passes the injected model and view to the base class. No requests are made from here, so
 * onDestroy needs no override.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.RechargeRecordContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 充值记录（页面不请求数据，契约没有方法）
 */
@ActivityScope
public class RechargeRecordPresenter extends BasePresenter<RechargeRecordContract.Model, RechargeRecordContract.View> {

    @Inject
    public RechargeRecordPresenter(RechargeRecordContract.Model model, RechargeRecordContract.View rootView) {
        super(model, rootView);
    }
}
