/*
 * Gives a ProductDetailsActivity its presenter. The Dagger component passes a presenter provider
 * to create, and each injectMembers call takes one presenter from that provider and stores it
 * through the base activity's presenter setter.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.sjf.mvp.presenter.ProductDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailsActivity_MembersInjector implements MembersInjector<ProductDetailsActivity> {
  private final Provider<ProductDetailsPresenter> mPresenterProvider;

  public ProductDetailsActivity_MembersInjector(
      Provider<ProductDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductDetailsActivity> create(
      Provider<ProductDetailsPresenter> mPresenterProvider) {
    return new ProductDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductDetailsActivity instance) {
    // Calls the provider once per injection, so whether the activity shares a presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
