/*
 * Supplies ProductOrderFragment with its presenter. injectMembers takes a ProductOrderPresenter
 * from the provider given at construction and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's mPresenter.
 */
package com.dorlelor.sjf.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.dorlelor.sjf.mvp.presenter.ProductOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductOrderFragment_MembersInjector implements MembersInjector<ProductOrderFragment> {
    private final Provider<ProductOrderPresenter> mPresenterProvider;

    public ProductOrderFragment_MembersInjector(Provider<ProductOrderPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ProductOrderFragment> create(Provider<ProductOrderPresenter> mPresenterProvider) {
        return new ProductOrderFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ProductOrderFragment instance) {
        // The provider is queried on each call, so the presenter's lifetime follows the provider's
        // scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
