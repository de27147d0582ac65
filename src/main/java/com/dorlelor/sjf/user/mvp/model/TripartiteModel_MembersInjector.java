/*
 * Injects Gson and Application into an already built TripartiteModel. injectMembers obtains one
 * value from each provider saved by the constructor and passes it to the static setter for that
 * field.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TripartiteModel_MembersInjector
    implements MembersInjector<TripartiteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TripartiteModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TripartiteModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TripartiteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks both providers again on every call, so repeated injection may swap in new objects if the
   * providers are not scoped.
   */
  @Override
  public void injectMembers(TripartiteModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Kept static so TripartiteModel_Factory.get can call it without an injector instance. It simply
   * overwrites the field.
   */
  public static void injectMGson(TripartiteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      TripartiteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
