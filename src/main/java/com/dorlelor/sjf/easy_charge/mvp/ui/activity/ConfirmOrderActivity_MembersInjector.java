/*
 * Fills a ConfirmOrderActivity's injected members from two providers. injectMembers takes a
 * presenter and a Dialog from them. It hands the presenter to
 * BaseActivity_MembersInjector.injectMPresenter and the dialog to injectDialog, which writes the
 * activity's dialog field directly.
 */
package com.dorlelor.sjf.easy_charge.mvp.ui.activity;

import android.app.Dialog;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.sjf.easy_charge.mvp.presenter.ConfirmOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderActivity_MembersInjector implements MembersInjector<ConfirmOrderActivity> {
  private final Provider<ConfirmOrderPresenter> mPresenterProvider;

  private final Provider<Dialog> dialogProvider;

  public ConfirmOrderActivity_MembersInjector(
      Provider<ConfirmOrderPresenter> mPresenterProvider, Provider<Dialog> dialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<ConfirmOrderActivity> create(
      Provider<ConfirmOrderPresenter> mPresenterProvider, Provider<Dialog> dialogProvider) {
    return new ConfirmOrderActivity_MembersInjector(mPresenterProvider, dialogProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivity instance) {
    // Each injection calls get() on both providers, so whether the activity receives a shared or a
    // new presenter and dialog depends on how those providers are scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectDialog(instance, dialogProvider.get());
  }

  public static void injectDialog(ConfirmOrderActivity instance, Dialog dialog) {
    // Writes the field directly, so the activity's dialog field must stay visible to this package.
    instance.dialog = dialog;
  }
}
