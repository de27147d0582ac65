/*
 * Supplies a BalanceRechargeFragment with its presenter: injectMembers takes an instance from the
 * provider on every call and stores it into the fragment's base-class mPresenter field through
 * BaseFragment_MembersInjector.
 */
package com.dorlelor.sjf.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.dorlelor.sjf.mvp.presenter.BalanceRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceRechargeFragment_MembersInjector implements MembersInjector<BalanceRechargeFragment> {
  private final Provider<BalanceRechargePresenter> mPresenterProvider;

  public BalanceRechargeFragment_MembersInjector(
      Provider<BalanceRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BalanceRechargeFragment> create(
      Provider<BalanceRechargePresenter> mPresenterProvider) {
    return new BalanceRechargeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BalanceRechargeFragment instance) {
    // Calls the provider on each injection, so whether injections share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
