/*
 * Gives RestPassActivity its presenter. injectMembers takes one RestPassPresenter from the
 * provider and stores it through BaseActivity_MembersInjector into the base class's mPresenter
 * field. create is a static factory matching the constructor.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.sjf.user.mvp.presenter.RestPassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestPassActivity_MembersInjector implements MembersInjector<RestPassActivity> {
  private final Provider<RestPassPresenter> mPresenterProvider;

  public RestPassActivity_MembersInjector(Provider<RestPassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RestPassActivity> create(
      Provider<RestPassPresenter> mPresenterProvider) {
    return new RestPassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RestPassActivity instance) {
    // Each call asks the provider again. Whether the instance is new depends on the provider's
    // binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
