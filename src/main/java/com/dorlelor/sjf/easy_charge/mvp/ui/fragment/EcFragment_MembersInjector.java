/*
 * Injects an EcFragment by taking one presenter from the provider and passing it to the base
 * fragment's presenter injector. The static create method builds the same injector that the
 * constructor does.
 */
package com.dorlelor.sjf.easy_charge.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.dorlelor.sjf.easy_charge.mvp.presenter.EcPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EcFragment_MembersInjector implements MembersInjector<EcFragment> {
  private final Provider<EcPresenter> mPresenterProvider;

  public EcFragment_MembersInjector(Provider<EcPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EcFragment> create(Provider<EcPresenter> mPresenterProvider) {
    return new EcFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(EcFragment instance) {
          // Each call to injectMembers fetches the presenter from the provider once.
          BaseFragment_MembersInjector.<EcPresenter>injectMPresenter(instance,
            mPresenterProvider.get());
    }
}
