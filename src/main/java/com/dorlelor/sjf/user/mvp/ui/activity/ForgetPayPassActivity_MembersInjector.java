/*
 * Supplies a ForgetPayPassActivity with its presenter. injectMembers takes one presenter from the
 * provider and lets the base-activity injector assign it to mPresenter. The static create factory
 * just wraps the constructor.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.sjf.user.mvp.presenter.ForgetPayPassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPayPassActivity_MembersInjector implements MembersInjector<ForgetPayPassActivity> {
  /**
   * Source of the presenter, queried once per injectMembers call.
   */
  private final Provider<ForgetPayPassPresenter> mPresenterProvider;

  public ForgetPayPassActivity_MembersInjector(
      Provider<ForgetPayPassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPayPassActivity> create(
      Provider<ForgetPayPassPresenter> mPresenterProvider) {
    return new ForgetPayPassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPayPassActivity instance) {
    // mPresenter is declared on BaseActivity, so the base class's injector does the assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
