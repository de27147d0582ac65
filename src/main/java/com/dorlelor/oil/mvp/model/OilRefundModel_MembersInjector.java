/*
 * Fills the two injected fields of an OilRefundModel that is already constructed. injectMembers
 * reads the Gson provider and then the Application provider once each and passes the values to the
 * static setters, which the factory also calls directly.
 */
package com.dorlelor.oil.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OilRefundModel_MembersInjector implements MembersInjector<OilRefundModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OilRefundModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OilRefundModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OilRefundModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OilRefundModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct assignment means OilRefundModel.mGson must not be private and must stay in this
  // package. Null is stored without a check.
  public static void injectMGson(OilRefundModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OilRefundModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
