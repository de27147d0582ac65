/*
 * Assigns the Gson and Application fields of an already built ProtocolModel. injectMembers takes a
 * value from each provider and calls the matching static setter. ProtocolModel_Factory reuses
 * those setters without an injector instance.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProtocolModel_MembersInjector implements MembersInjector<ProtocolModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProtocolModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProtocolModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProtocolModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProtocolModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProtocolModel instance, Gson mGson) {
    // Direct access from this class means ProtocolModel.mGson cannot become private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProtocolModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
