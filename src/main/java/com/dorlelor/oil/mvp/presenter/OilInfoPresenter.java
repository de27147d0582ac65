/*
 * Presenter for the station info screen. It adds nothing beyond the constructor, which Dagger
 * calls with this screen's model and the view bound in OilInfoComponent.
 */
package com.dorlelor.oil.mvp.presenter;

import com.dorlelor.oil.mvp.contract.OilInfoContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 加油站信息（油站由列表页传入，这里没有请求）
 */
@ActivityScope
public class OilInfoPresenter extends BasePresenter<OilInfoContract.Model, OilInfoContract.View> {

    @Inject
    public OilInfoPresenter(OilInfoContract.Model model, OilInfoContract.View rootView) {
        super(model, rootView);
    }
}
