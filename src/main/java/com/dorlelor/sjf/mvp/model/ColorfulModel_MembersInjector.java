/*
 * Fills in the Gson and Application fields of an existing ColorfulModel. injectMembers fetches a
 * value from each provider on every call and assigns it; the static setters let the factory write
 * a field with a value it already has.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColorfulModel_MembersInjector implements MembersInjector<ColorfulModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ColorfulModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ColorfulModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ColorfulModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ColorfulModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ColorfulModel instance, Gson mGson) {
    // Direct write works because the field is package-visible and this class shares the package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ColorfulModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
