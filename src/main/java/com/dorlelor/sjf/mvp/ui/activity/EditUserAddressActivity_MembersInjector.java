/*
 * Supplies the activity's presenter. Each injectMembers call takes a presenter from the provider
 * and stores it through the BaseActivity injector helper, which is how mPresenter is set before
 * the activity uses it.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.sjf.mvp.presenter.EditUserAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserAddressActivity_MembersInjector
    implements MembersInjector<EditUserAddressActivity> {
  private final Provider<EditUserAddressPresenter> mPresenterProvider;

  public EditUserAddressActivity_MembersInjector(
      Provider<EditUserAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditUserAddressActivity> create(
      Provider<EditUserAddressPresenter> mPresenterProvider) {
    return new EditUserAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditUserAddressActivity instance) {
    // The provider is asked once per injection, so whether the activity gets a shared or a fresh
    // presenter depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
