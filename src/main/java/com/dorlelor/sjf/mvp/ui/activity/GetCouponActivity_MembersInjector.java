/*
 * Supplies a GetCouponActivity with its presenter through Dagger. injectMembers takes a presenter
 * from the held provider and passes it to the base activity's injection helper, which sets the
 * activity's presenter field. create is a static factory that wraps the same constructor.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.sjf.mvp.presenter.GetCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCouponActivity_MembersInjector implements MembersInjector<GetCouponActivity> {
  private final Provider<GetCouponPresenter> mPresenterProvider;

  public GetCouponActivity_MembersInjector(Provider<GetCouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GetCouponActivity> create(
      Provider<GetCouponPresenter> mPresenterProvider) {
    return new GetCouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GetCouponActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
