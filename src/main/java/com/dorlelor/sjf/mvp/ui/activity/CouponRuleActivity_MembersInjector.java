/*
 * Gives a CouponRuleActivity its presenter. On each call, injectMembers takes one
 * CouponRulePresenter from the provider passed to the constructor and hands it, with the activity,
 * to BaseActivity_MembersInjector. The explicit type argument pins the presenter type that
 * BaseActivity is parameterised with, and create only wraps the constructor.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.sjf.mvp.presenter.CouponRulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponRuleActivity_MembersInjector implements MembersInjector<CouponRuleActivity> {
  private final Provider<CouponRulePresenter> mPresenterProvider;

  public CouponRuleActivity_MembersInjector(Provider<CouponRulePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponRuleActivity> create(
      Provider<CouponRulePresenter> mPresenterProvider) {
    return new CouponRuleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponRuleActivity instance) {
    BaseActivity_MembersInjector.<CouponRulePresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
