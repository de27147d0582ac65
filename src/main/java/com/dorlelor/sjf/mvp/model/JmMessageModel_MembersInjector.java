/*
 * Sets the Gson and Application fields of a JmMessageModel that already exists, one value per
 * provider. injectMembers pulls both values on every call and routes them through static setters.
 * JmMessageModel_Factory reuses those setters after construction, so both paths write the fields
 * the same way.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class JmMessageModel_MembersInjector implements MembersInjector<JmMessageModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public JmMessageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<JmMessageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JmMessageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(JmMessageModel instance) {
    // Gson is set before Application; a failing Gson provider leaves both unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field in place, which ties this class to JmMessageModel's package.
   */
  public static void injectMGson(JmMessageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(JmMessageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
