/*
 * Gives a ScanPayActivity its presenter. create wraps a presenter Provider, and injectMembers
 * fetches one presenter from it and stores it through the base activity's presenter injector.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.sjf.mvp.presenter.ScanPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanPayActivity_MembersInjector implements MembersInjector<ScanPayActivity> {
  private final Provider<ScanPayPresenter> mPresenterProvider;

  public ScanPayActivity_MembersInjector(Provider<ScanPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanPayActivity> create(
      Provider<ScanPayPresenter> mPresenterProvider) {
    return new ScanPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanPayActivity instance) {
    // The Provider is asked again on every call, so reusing this injector shares a presenter only
    // if the Provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
