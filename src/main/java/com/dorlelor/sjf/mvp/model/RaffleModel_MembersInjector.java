/*
 * Fills in the Gson and Application fields of an existing RaffleModel. injectMembers gets one
 * value from each provider and hands it to a static setter. RaffleModel_Factory calls the same
 * static setters itself.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RaffleModel_MembersInjector implements MembersInjector<RaffleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RaffleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RaffleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RaffleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RaffleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RaffleModel instance, Gson mGson) {
    // This cross-class assignment depends on RaffleModel.mGson being visible to the package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(RaffleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
