/*
 * Gives ProductOrderDetailsActivity its presenter for Dagger: injectMembers takes a
 * ProductOrderDetailsPresenter from the provider and passes it to BaseActivity's mPresenter
 * injector.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.sjf.mvp.presenter.ProductOrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductOrderDetailsActivity_MembersInjector implements MembersInjector<ProductOrderDetailsActivity>{
  private final Provider<ProductOrderDetailsPresenter> mPresenterProvider;

  public ProductOrderDetailsActivity_MembersInjector(
      Provider<ProductOrderDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductOrderDetailsActivity> create(
      Provider<ProductOrderDetailsPresenter> mPresenterProvider) {
    return new ProductOrderDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductOrderDetailsActivity instance) {
    // The provider is asked on every call, so whether two injections share a presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
