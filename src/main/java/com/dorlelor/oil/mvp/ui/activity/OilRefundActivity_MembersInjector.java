/*
 * Dagger members injector for OilRefundActivity. It keeps a provider of OilRefundPresenter.
 * injectMembers takes a presenter from that provider and passes it to the base activity's
 * injector, which stores it as the activity's mPresenter.
 */
package com.dorlelor.oil.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.oil.mvp.presenter.OilRefundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OilRefundActivity_MembersInjector implements MembersInjector<OilRefundActivity> {
  private final Provider<OilRefundPresenter> mPresenterProvider;

  public OilRefundActivity_MembersInjector(Provider<OilRefundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OilRefundActivity> create(
      Provider<OilRefundPresenter> mPresenterProvider) {
    return new OilRefundActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OilRefundActivity instance) {
    // Calls get() on every injection. The provider's scope decides whether that returns a new
    // presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
