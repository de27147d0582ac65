/*
 * Performs field injection on an OrderPayModel. The injector holds providers for Gson and
 * Application, and injectMembers takes one value from each, in that order. It writes them through
 * static setters that OrderPayModel_Factory also uses.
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
public final class OrderPayModel_MembersInjector implements MembersInjector<OrderPayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderPayModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderPayModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderPayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderPayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OrderPayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Assigns the package-private field directly, which requires this class to stay in
  // OrderPayModel's package. A null Application is accepted.
  public static void injectMApplication(OrderPayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
