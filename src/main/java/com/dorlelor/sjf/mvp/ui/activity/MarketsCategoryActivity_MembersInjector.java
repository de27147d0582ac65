/*
 * Supplies a MarketsCategoryActivity with its presenter. create wraps a Provider, and each
 * injectMembers call takes a value from it and stores it as the activity's mPresenter through the
 * BaseActivity injector. The component's inject(this) call in setupActivityComponent depends on
 * this.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.sjf.mvp.presenter.MarketsCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketsCategoryActivity_MembersInjector implements MembersInjector<MarketsCategoryActivity> {
  private final Provider<MarketsCategoryPresenter> mPresenterProvider;

  public MarketsCategoryActivity_MembersInjector(
      Provider<MarketsCategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketsCategoryActivity> create(
      Provider<MarketsCategoryPresenter> mPresenterProvider) {
    return new MarketsCategoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketsCategoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
