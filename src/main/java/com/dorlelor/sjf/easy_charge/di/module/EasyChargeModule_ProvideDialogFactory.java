/*
 * Dagger factory that creates the progress dialog on demand: get takes the view from its provider
 * and passes it to the module's static method, which rejects a null result.
 */
package com.dorlelor.sjf.easy_charge.di.module;

import android.app.Dialog;

import com.dorlelor.sjf.easy_charge.mvp.contract.EasyChargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EasyChargeModule_ProvideDialogFactory implements Factory<Dialog> {
  private final Provider<EasyChargeContract.View> viewProvider;

  public EasyChargeModule_ProvideDialogFactory(Provider<EasyChargeContract.View> viewProvider) {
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

  public static EasyChargeModule_ProvideDialogFactory create(Provider<EasyChargeContract.View> viewProvider) {
    return new EasyChargeModule_ProvideDialogFactory(viewProvider);
  }

  /**
   * Usable without a factory instance; throws NullPointerException if the module returns null.
   */
  public static Dialog provideDialog(EasyChargeContract.View view) {
    return Preconditions.checkNotNull(
        EasyChargeModule.provideDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
