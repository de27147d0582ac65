/*
 * Sets AddressFragment's presenter during injection. injectMembers takes a presenter from the
 * stored provider and passes it to BaseFragment_MembersInjector.injectMPresenter. create builds an
 * injector around a given provider.
 */
package com.dorlelor.sjf.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.dorlelor.sjf.mvp.presenter.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressFragment_MembersInjector implements MembersInjector<AddressFragment> {
  private final Provider<AddressPresenter> mPresenterProvider;

  public AddressFragment_MembersInjector(Provider<AddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressFragment> create(
      Provider<AddressPresenter> mPresenterProvider) {
    return new AddressFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressFragment instance) {
    // The provider is asked again each time injectMembers runs.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
