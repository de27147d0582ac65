/*
 * Injects a RestPassModel's two fields after it exists. The constructor keeps a Gson provider and
 * an Application provider, and injectMembers reads each once and writes the result through the
 * matching static setter.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RestPassModel_MembersInjector
    implements MembersInjector<RestPassModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RestPassModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RestPassModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RestPassModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RestPassModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class sits in the model's
   * package. Whatever value is passed, null included, replaces the old one.
   */
  public static void injectMGson(RestPassModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      RestPassModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
