/*
 * Assigns the Gson and Application fields of a constructed ColorfulLifeModel. injectMembers draws
 * one value from each provider per call and stores it; the static setters let the factory set a
 * field from a value it already fetched, bypassing the providers held here.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColorfulLifeModel_MembersInjector implements MembersInjector<ColorfulLifeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ColorfulLifeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ColorfulLifeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ColorfulLifeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ColorfulLifeModel instance) {
    // Both writes are independent, so swapping their order would change nothing.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ColorfulLifeModel instance, Gson mGson) {
    // Relies on the field being package-visible and on this class sharing the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ColorfulLifeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
