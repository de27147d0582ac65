/*
 * Supplies RefundListActivity with its presenter. Dagger calls injectMembers, which takes a
 * RefundListPresenter from the provider and stores it through the base activity's injector into
 * the inherited presenter field.
 */
package com.dorlelor.oil.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.oil.mvp.presenter.RefundListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundListActivity_MembersInjector implements MembersInjector<RefundListActivity> {
  private final Provider<RefundListPresenter> mPresenterProvider;

  public RefundListActivity_MembersInjector(Provider<RefundListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefundListActivity> create(
      Provider<RefundListPresenter> mPresenterProvider) {
    return new RefundListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefundListActivity instance) {
    // A new provider.get() runs on every injection; whether it returns a fresh or shared presenter
    // depends on the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
