/*
 * Field-injects an OilOrderModel. injectMembers asks the Gson provider for one value, then the
 * Application provider for one value, and hands both to the two static setters. Those setters
 * write the model's fields directly.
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
public final class OilOrderModel_MembersInjector implements MembersInjector<OilOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OilOrderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OilOrderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OilOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OilOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // The field is written by plain assignment, so OilOrderModel.mGson must stay non-private and in
  // this package. A null argument is stored as is.
  public static void injectMGson(OilOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OilOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
