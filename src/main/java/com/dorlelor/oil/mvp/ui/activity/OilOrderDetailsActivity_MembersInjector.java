/*
 * Dagger members injector for the details screen. create wraps a presenter Provider, and
 * injectMembers takes an OilOrderDetailsPresenter from that provider and stores it into the
 * activity through BaseActivity_MembersInjector. The component built in
 * OilOrderDetailsActivity.setupActivityComponent reaches it when inject(this) is called.
 */
package com.dorlelor.oil.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.oil.mvp.presenter.OilOrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OilOrderDetailsActivity_MembersInjector implements MembersInjector<OilOrderDetailsActivity> {
  private final Provider<OilOrderDetailsPresenter> mPresenterProvider;

  public OilOrderDetailsActivity_MembersInjector(Provider<OilOrderDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OilOrderDetailsActivity> create(
      Provider<OilOrderDetailsPresenter> mPresenterProvider) {
    return new OilOrderDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OilOrderDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
