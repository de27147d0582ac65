/*
 * Completes a RestPayPassModel by field injection. injectMembers queries once each of the two
 * providers stored at construction. The values go through static setters that assign mGson and
 * mApplication directly.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RestPayPassModel_MembersInjector
    implements MembersInjector<RestPayPassModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RestPayPassModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RestPayPassModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RestPayPassModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Useful when the model was created some other way than this class's own factory. The factory
   * calls the static setters rather than this method.
   */
  @Override
  public void injectMembers(RestPayPassModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The setter is static so it needs no injector instance, and it overwrites any earlier value,
   * null included.
   */
  public static void injectMGson(RestPayPassModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      RestPayPassModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
