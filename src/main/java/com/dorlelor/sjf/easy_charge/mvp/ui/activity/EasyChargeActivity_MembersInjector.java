/*
 * Fills an EasyChargeActivity's injected members from two providers. injectMembers takes a
 * presenter and a Dialog from them. It sets the presenter through
 * BaseActivity_MembersInjector.injectMPresenter and then the dialog through injectDialog, which
 * assigns the activity's package-private dialog field.
 */
package com.dorlelor.sjf.easy_charge.mvp.ui.activity;

import android.app.Dialog;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorlelor.sjf.easy_charge.mvp.presenter.EasyChargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EasyChargeActivity_MembersInjector implements MembersInjector<EasyChargeActivity> {
  private final Provider<EasyChargePresenter> mPresenterProvider;

  private final Provider<Dialog> dialogProvider;

  public EasyChargeActivity_MembersInjector(
      Provider<EasyChargePresenter> mPresenterProvider, Provider<Dialog> dialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<EasyChargeActivity> create(
      Provider<EasyChargePresenter> mPresenterProvider, Provider<Dialog> dialogProvider) {
    return new EasyChargeActivity_MembersInjector(mPresenterProvider, dialogProvider);
  }

  @Override
  public void injectMembers(EasyChargeActivity instance) {
    // Each call takes fresh values from both providers; whether they are shared instances depends
    // on the providers' scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectDialog(instance, dialogProvider.get());
  }

  public static void injectDialog(EasyChargeActivity instance, Dialog dialog) {
    instance.dialog = dialog;
  }
}
