/*
 * Supplies an AccountSafetyActivity with its presenter. injectMembers asks the provider for a
 * presenter and hands it to the base-activity injector, which assigns it. The static create
 * factory and the constructor build the same injector.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.sjf.user.mvp.presenter.AccountSafetyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSafetyActivity_MembersInjector implements MembersInjector<AccountSafetyActivity> {
  /**
   * Source of the presenter, queried once per injectMembers call.
   */
  private final Provider<AccountSafetyPresenter> mPresenterProvider;

  public AccountSafetyActivity_MembersInjector(
      Provider<AccountSafetyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountSafetyActivity> create(
      Provider<AccountSafetyPresenter> mPresenterProvider) {
    return new AccountSafetyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountSafetyActivity instance) {
    // mPresenter is declared on BaseActivity, so the base class's injector performs the
    // assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
