/*
 * Dagger factory for the progress dialog: get() takes the view from its provider and hands it to
 * the module's static method, then null-checks the dialog that comes back.
 */
package com.dorlelor.oil.di.module;

import android.app.Dialog;

import com.dorlelor.oil.mvp.contract.ConfirmOilOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmOilOrderModule_ProvideDialogFactory implements Factory<Dialog> {
  private final Provider<ConfirmOilOrderContract.View> viewProvider;

  public ConfirmOilOrderModule_ProvideDialogFactory(
      Provider<ConfirmOilOrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Dialog get() {
    // Nothing is cached here, so each call builds a new dialog from the view the provider returns.
    return provideDialog(viewProvider.get());
  }

  public static ConfirmOilOrderModule_ProvideDialogFactory create(
      Provider<ConfirmOilOrderContract.View> viewProvider) {
    return new ConfirmOilOrderModule_ProvideDialogFactory(viewProvider);
  }

  public static Dialog provideDialog(ConfirmOilOrderContract.View view) {
    // Throws a NullPointerException with this message if the module method ever returns null.
    return Preconditions.checkNotNull(
        ConfirmOilOrderModule.provideDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
