/*
 * Supplies PointsRechargeFragment with its presenter. injectMembers takes a
 * PointsRechargePresenter from the provider given at construction and hands it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's mPresenter.
 */
package com.dorlelor.sjf.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.dorlelor.sjf.mvp.presenter.PointsRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsRechargeFragment_MembersInjector implements MembersInjector<PointsRechargeFragment> {
    private final Provider<PointsRechargePresenter> mPresenterProvider;

    public PointsRechargeFragment_MembersInjector(Provider<PointsRechargePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PointsRechargeFragment> create(Provider<PointsRechargePresenter> mPresenterProvider) {
        return new PointsRechargeFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PointsRechargeFragment instance) {
        // The provider is asked for a presenter on each call; whether it returns a new instance
        // depends on the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
