/*
 * Supplies the FinishPayActivity presenter. Each injectMembers call takes one presenter from the
 * provider and stores it in mPresenter through the BaseActivity injector helper.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.sjf.mvp.presenter.FinishPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishPayActivity_MembersInjector
    implements MembersInjector<FinishPayActivity> {
  private final Provider<FinishPayPresenter> mPresenterProvider;

  public FinishPayActivity_MembersInjector(Provider<FinishPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FinishPayActivity> create(
      Provider<FinishPayPresenter> mPresenterProvider) {
    return new FinishPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FinishPayActivity instance) {
    // A new get call is made per injection, so the provider's scope decides whether the presenter
    // instance is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
