/*
 * Supplies the activity's presenter through Dagger. The generated component builds this injector
 * with a presenter provider, and injectMembers hands one provided instance to the base activity's
 * setter.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.sjf.mvp.presenter.ProductCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCategoryActivity_MembersInjector implements MembersInjector<ProductCategoryActivity> {
  private final Provider<ProductCategoryPresenter> mPresenterProvider;

  public ProductCategoryActivity_MembersInjector(Provider<ProductCategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductCategoryActivity> create(
      Provider<ProductCategoryPresenter> mPresenterProvider) {
    return new ProductCategoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductCategoryActivity instance) {
    // Calls get() on every injection and passes the result to the base class helper, which sets
    // mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
