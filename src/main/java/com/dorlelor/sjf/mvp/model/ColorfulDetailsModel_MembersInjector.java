/*
 * Sets the Gson and Application fields on a ColorfulDetailsModel that already exists.
 * injectMembers reads each provider once per call and assigns the result; the static setters let
 * the factory write fields directly with values it obtained itself.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColorfulDetailsModel_MembersInjector implements MembersInjector<ColorfulDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ColorfulDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ColorfulDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ColorfulDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ColorfulDetailsModel instance) {
    // Each call reads the providers again, so injecting the same instance twice may overwrite the
    // fields with different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ColorfulDetailsModel instance, Gson mGson) {
    // Direct assignment depends on the field being package-visible within this shared package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ColorfulDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
