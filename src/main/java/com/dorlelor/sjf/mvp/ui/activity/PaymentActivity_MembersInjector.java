/*
 * Dagger members injector for PaymentActivity that, on each injectMembers call, takes a presenter
 * from the provider and stores it in the activity's mPresenter.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.sjf.mvp.presenter.PaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<PaymentPresenter> mPresenterProvider;

  public PaymentActivity_MembersInjector(Provider<PaymentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentActivity> create(
      Provider<PaymentPresenter> mPresenterProvider) {
    return new PaymentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // A presenter is requested on every injection; sharing depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
