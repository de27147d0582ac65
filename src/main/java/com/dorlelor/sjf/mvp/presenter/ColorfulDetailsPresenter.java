/*
 * Binds the article details screen's injected model and view to the base presenter. It holds no
 * state and adds no methods.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.ColorfulDetailsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 精彩详情（文章由列表项带入，页面不请求数据，契约没有方法）
 */
@ActivityScope
public class ColorfulDetailsPresenter extends BasePresenter<ColorfulDetailsContract.Model, ColorfulDetailsContract.View> {

    @Inject
    public ColorfulDetailsPresenter(ColorfulDetailsContract.Model model, ColorfulDetailsContract.View rootView) {
        super(model, rootView);
    }
}
