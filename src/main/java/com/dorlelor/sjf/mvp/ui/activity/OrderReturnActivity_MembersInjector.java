/*
 * Dagger members injector for OrderReturnActivity: each injectMembers call takes a presenter from
 * the provider and stores it in the activity's mPresenter through BaseActivity's injector.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.sjf.mvp.presenter.OrderReturnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderReturnActivity_MembersInjector implements MembersInjector<OrderReturnActivity> {
  private final Provider<OrderReturnPresenter> mPresenterProvider;

  public OrderReturnActivity_MembersInjector(Provider<OrderReturnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderReturnActivity> create(
      Provider<OrderReturnPresenter> mPresenterProvider) {
    return new OrderReturnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderReturnActivity instance) {
    // get() runs on every injection, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
