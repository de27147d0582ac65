/*
 * Injects Gson and Application into an OilOrderListModel that is already built. injectMembers
 * takes one value from each provider, Gson first, and passes it to a static setter that the
 * factory also uses right after construction.
 */
package com.dorlelor.oil.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OilOrderListModel_MembersInjector implements MembersInjector<OilOrderListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OilOrderListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OilOrderListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OilOrderListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Repeated calls overwrite both fields with whatever the providers return next.
   */
  @Override
  public void injectMembers(OilOrderListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OilOrderListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct package-level field write, with no null check.
   */
  public static void injectMApplication(OilOrderListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
