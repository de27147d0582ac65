/*
 * Injects AccountRecordFragment's presenter. injectMembers takes a presenter from the stored
 * provider and passes it to BaseFragment_MembersInjector, which sets the base fragment's presenter
 * field. create is a static factory for the same injector.
 */
package com.dorlelor.sjf.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.dorlelor.sjf.mvp.presenter.AccountRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountRecordFragment_MembersInjector implements MembersInjector<AccountRecordFragment> {
  private final Provider<AccountRecordPresenter> mPresenterProvider;

  public AccountRecordFragment_MembersInjector(
      Provider<AccountRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountRecordFragment> create(
      Provider<AccountRecordPresenter> mPresenterProvider) {
    return new AccountRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountRecordFragment instance) {
    // provider.get() is called on every injection, so whether each fragment gets a new presenter
    // depends on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
