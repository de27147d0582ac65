/*
 * Fills the activity's injected fields. injectMembers takes a presenter and a dialog from its two
 * providers and stores the presenter through the base activity's injector and the dialog directly
 * in the activity's dialog field. Each injectMembers call asks both providers again, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.dorlelor.oil.mvp.ui.activity;

import android.app.Dialog;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.oil.mvp.presenter.ConfirmOilOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOilOrderActivity_MembersInjector
    implements MembersInjector<ConfirmOilOrderActivity> {
  private final Provider<ConfirmOilOrderPresenter> mPresenterProvider;

  private final Provider<Dialog> dialogProvider;

  public ConfirmOilOrderActivity_MembersInjector(
      Provider<ConfirmOilOrderPresenter> mPresenterProvider,
      Provider<Dialog> dialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<ConfirmOilOrderActivity> create(
      Provider<ConfirmOilOrderPresenter> mPresenterProvider,
      Provider<Dialog> dialogProvider) {
    return new ConfirmOilOrderActivity_MembersInjector(mPresenterProvider, dialogProvider);}

  @Override
  public void injectMembers(ConfirmOilOrderActivity instance) {
    BaseActivity_MembersInjector.<ConfirmOilOrderPresenter>injectMPresenter(
        instance, mPresenterProvider.get());
    injectDialog(instance, dialogProvider.get());
    }

  public static void injectDialog(ConfirmOilOrderActivity instance, Dialog dialog) {
    instance.dialog = dialog;
  }
}
