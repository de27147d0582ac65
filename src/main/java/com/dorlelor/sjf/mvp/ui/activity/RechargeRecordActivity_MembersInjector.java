/*
 * Supplies a RechargeRecordActivity with its presenter. create wraps a presenter Provider, and
 * injectMembers takes one presenter from that Provider and stores it through the base activity's
 * presenter injector.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.sjf.mvp.presenter.RechargeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeRecordActivity_MembersInjector implements MembersInjector<RechargeRecordActivity> {
  /**
   * One Provider serves every activity injected by this instance.
   */
  private final Provider<RechargeRecordPresenter> mPresenterProvider;

  public RechargeRecordActivity_MembersInjector(Provider<RechargeRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeRecordActivity> create(
      Provider<RechargeRecordPresenter> mPresenterProvider) {
    return new RechargeRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeRecordActivity instance) {
    // get() runs on each injection. Whether activities share a presenter or each gets a fresh one
    // therefore depends on how the Provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
