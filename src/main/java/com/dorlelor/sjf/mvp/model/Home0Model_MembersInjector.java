/*
 * Sets the Gson and Application fields of a Home0Model that already exists. injectMembers pulls
 * one value from each provider and passes it to the static setters. Home0Model_Factory uses those
 * setters directly after it constructs the model.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class Home0Model_MembersInjector implements MembersInjector<Home0Model> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public Home0Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<Home0Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new Home0Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(Home0Model instance) {
    // The provider is asked again on each call rather than caching the first value.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class must share Home0Model's package.
   */
  public static void injectMGson(Home0Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(Home0Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
