/*
 * Gives RestPayPassActivity its presenter. injectMembers takes one RestPayPassPresenter from the
 * provider and stores it through BaseActivity_MembersInjector into the base class's mPresenter
 * field. create is a static factory matching the constructor.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.sjf.user.mvp.presenter.RestPayPassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestPayPassActivity_MembersInjector implements MembersInjector<RestPayPassActivity> {
  private final Provider<RestPayPassPresenter> mPresenterProvider;

  public RestPayPassActivity_MembersInjector(Provider<RestPayPassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RestPayPassActivity> create(
      Provider<RestPayPassPresenter> mPresenterProvider) {
    return new RestPayPassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RestPayPassActivity instance) {
    // Each call asks the provider again. Whether the instance is new depends on how the provider
    // is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
