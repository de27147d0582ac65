/*
 * Sets the Gson and Application fields of a MarketsCategoryModel that already exists.
 * injectMembers draws one value from each provider on every call and passes it to the matching
 * static setter. MarketsCategoryModel_Factory uses those same setters after it constructs the
 * model, so both routes end with identical field values.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MarketsCategoryModel_MembersInjector implements MembersInjector<MarketsCategoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MarketsCategoryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MarketsCategoryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MarketsCategoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MarketsCategoryModel instance) {
    // Providers are read per call, never cached in this object.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class must remain in MarketsCategoryModel's
   * package.
   */
  public static void injectMGson(MarketsCategoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MarketsCategoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
