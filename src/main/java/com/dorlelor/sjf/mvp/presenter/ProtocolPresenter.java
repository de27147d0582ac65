/*
 * Only hands the injected model and view to the base class. With no requests and no disposable
 * container, it inherits onDestroy unchanged.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.ProtocolContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 用户协议与隐私政策（页面不请求数据，契约没有方法）
 */
@ActivityScope
public class ProtocolPresenter extends BasePresenter<ProtocolContract.Model, ProtocolContract.View> {

    @Inject
    public ProtocolPresenter(ProtocolContract.Model model, ProtocolContract.View rootView) {
        super(model, rootView);
    }
}
