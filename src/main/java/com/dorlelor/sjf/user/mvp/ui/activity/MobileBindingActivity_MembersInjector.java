/*
 * Dagger members injector for MobileBindingActivity. injectMembers asks the provider for a
 * presenter and hands it to the base activity's injector, which sets the mPresenter that the
 * screen's click and result handlers call.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.sjf.user.mvp.presenter.MobileBindingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileBindingActivity_MembersInjector implements MembersInjector<MobileBindingActivity> {
  private final Provider<MobileBindingPresenter> mPresenterProvider;

  public MobileBindingActivity_MembersInjector(Provider<MobileBindingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MobileBindingActivity> create(Provider<MobileBindingPresenter> mPresenterProvider) {
    return new MobileBindingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MobileBindingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
