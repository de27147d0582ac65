/*
 * Binds the about screen's injected model and view to the base presenter and adds nothing of its
 * own.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.AboutContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 关于我们（页面不请求数据，契约没有方法）
 */
@ActivityScope
public class AboutPresenter extends BasePresenter<AboutContract.Model, AboutContract.View> {

    /**
     * Built by the dependency injector, which supplies the scoped model and view.
     */
    @Inject
    public AboutPresenter(AboutContract.Model model, AboutContract.View rootView) {
        super(model, rootView);
    }
}
