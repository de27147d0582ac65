/*
 * Dagger members injector for ModifyPassActivity. injectMembers asks the provider for a presenter
 * and passes it to the base activity's injector, which sets the mPresenter that modifyPassword's
 * dialog callback calls.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.sjf.user.mvp.presenter.ModifyPassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPassActivity_MembersInjector implements MembersInjector<ModifyPassActivity> {
  private final Provider<ModifyPassPresenter> mPresenterProvider;

  public ModifyPassActivity_MembersInjector(Provider<ModifyPassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyPassActivity> create(Provider<ModifyPassPresenter> mPresenterProvider) {
    return new ModifyPassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
