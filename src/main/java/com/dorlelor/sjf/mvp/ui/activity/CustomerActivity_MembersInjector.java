/*
 * Gives a CustomerActivity its presenter. On each call, injectMembers takes one CustomerPresenter
 * from the provider passed to the constructor and hands it, with the activity, to
 * BaseActivity_MembersInjector; initData later relies on that presenter through
 * mPresenter.getTLSSig. create is a static shortcut for the constructor.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.sjf.mvp.presenter.CustomerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerActivity_MembersInjector implements MembersInjector<CustomerActivity> {
  private final Provider<CustomerPresenter> mPresenterProvider;

  public CustomerActivity_MembersInjector(Provider<CustomerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerActivity> create(
      Provider<CustomerPresenter> mPresenterProvider) {
    return new CustomerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerActivity instance) {
    BaseActivity_MembersInjector.<CustomerPresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
