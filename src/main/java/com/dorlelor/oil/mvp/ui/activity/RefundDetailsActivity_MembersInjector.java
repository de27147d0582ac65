/*
 * Dagger members injector for RefundDetailsActivity. It holds a RefundDetailsPresenter provider.
 * injectMembers gets a presenter from it and passes it to the base activity's injector, which sets
 * the activity's mPresenter field.
 */
package com.dorlelor.oil.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.oil.mvp.presenter.RefundDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundDetailsActivity_MembersInjector implements MembersInjector<RefundDetailsActivity> {
  private final Provider<RefundDetailsPresenter> mPresenterProvider;

  public RefundDetailsActivity_MembersInjector(
      Provider<RefundDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefundDetailsActivity> create(
      Provider<RefundDetailsPresenter> mPresenterProvider) {
    return new RefundDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefundDetailsActivity instance) {
    // Calls the provider each time. Its scope decides whether every activity gets its own
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
