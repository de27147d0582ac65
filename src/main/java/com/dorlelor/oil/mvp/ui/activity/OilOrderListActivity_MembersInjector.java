/*
 * Dagger members injector for the order list screen. create wraps a presenter Provider, and
 * injectMembers takes an OilOrderListPresenter from it and stores it into the activity through
 * BaseActivity_MembersInjector. It runs when setupActivityComponent's component calls
 * inject(this).
 */
package com.dorlelor.oil.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.oil.mvp.presenter.OilOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OilOrderListActivity_MembersInjector implements MembersInjector<OilOrderListActivity> {
  private final Provider<OilOrderListPresenter> mPresenterProvider;

  public OilOrderListActivity_MembersInjector(Provider<OilOrderListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OilOrderListActivity> create(
      Provider<OilOrderListPresenter> mPresenterProvider) {
    return new OilOrderListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OilOrderListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
