/*
 * Creates the Dialog for ConfirmProductOrderModule: get() pulls the current View from its provider
 * and passes it to the module's static provideDialog, and a null result is rejected.
 */
package com.dorlelor.sjf.di.module;

import android.app.Dialog;

import com.dorlelor.sjf.mvp.contract.ConfirmProductOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmProductOrderModule_ProvideDialogFactory implements Factory<Dialog> {
  /**
   * Queried on every get() call, so this factory itself keeps no dialog between calls.
   */
  private final Provider<ConfirmProductOrderContract.View> viewProvider;

  public ConfirmProductOrderModule_ProvideDialogFactory(
      Provider<ConfirmProductOrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Dialog get() {
    return provideDialog(viewProvider.get());
  }

  public static ConfirmProductOrderModule_ProvideDialogFactory create(
      Provider<ConfirmProductOrderContract.View> viewProvider) {
    return new ConfirmProductOrderModule_ProvideDialogFactory(viewProvider);
  }

  /** Proxies {@link ConfirmProductOrderModule#provideDialog(ConfirmProductOrderContract.View)}. */
  public static Dialog provideDialog(ConfirmProductOrderContract.View view) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        ConfirmProductOrderModule.provideDialog(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
