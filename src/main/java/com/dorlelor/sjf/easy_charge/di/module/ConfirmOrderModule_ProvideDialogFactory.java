/*
 * Dagger factory that creates the progress dialog on demand: get takes the view from its provider
 * and passes it to the module's static method, which rejects a null result.
 */
package com.dorlelor.sjf.easy_charge.di.module;

import android.app.Dialog;

import com.dorlelor.sjf.easy_charge.mvp.contract.ConfirmOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmOrderModule_ProvideDialogFactory implements Factory<Dialog> {
  private final Provider<ConfirmOrderContract.View> viewProvider;

  public ConfirmOrderModule_ProvideDialogFactory(
      Provider<ConfirmOrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * No caching happens here; the activity scope is applied by whatever wraps this factory in the
   * component.
   */
  @Override
  public Dialog get() {
    return provideDialog(viewProvider.get());
  }

  public static ConfirmOrderModule_ProvideDialogFactory create(
      Provider<ConfirmOrderContract.View> viewProvider) {
    return new ConfirmOrderModule_ProvideDialogFactory(viewProvider);
  }

  /**
   * Usable without a factory instance; throws NullPointerException with this message if the module
   * returns null.
   */
  public static Dialog provideDialog(ConfirmOrderContract.View view) {
    return Preconditions.checkNotNull(
        ConfirmOrderModule.provideDialog(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
