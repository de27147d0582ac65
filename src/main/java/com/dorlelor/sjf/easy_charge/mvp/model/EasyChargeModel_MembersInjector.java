/*
 * Fills EasyChargeModel's package-private Gson and Application fields. It sets both at once
 * through injectMembers, or one at a time through the static helpers that EasyChargeModel_Factory
 * calls after construction.
 */
package com.dorlelor.sjf.easy_charge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EasyChargeModel_MembersInjector implements MembersInjector<EasyChargeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EasyChargeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EasyChargeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EasyChargeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EasyChargeModel instance) {
    // The two assignments are independent, and each reads its own provider once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EasyChargeModel instance, Gson mGson) {
    // This is a plain assignment with no null check, so a provider that yields null leaves the
    // field null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(EasyChargeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
