/*
 * Dagger members injector for ModifyPayPassActivity. injectMembers asks the provider for a
 * presenter and passes it to the base activity's injector, which sets the mPresenter that
 * modifyPayPass uses to send the encrypted passwords.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.sjf.user.mvp.presenter.ModifyPayPassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPayPassActivity_MembersInjector implements MembersInjector<ModifyPayPassActivity> {
  private final Provider<ModifyPayPassPresenter> mPresenterProvider;

  public ModifyPayPassActivity_MembersInjector(Provider<ModifyPayPassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyPayPassActivity> create(Provider<ModifyPayPassPresenter> mPresenterProvider) {
    return new ModifyPayPassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPayPassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
