/*
 * Dagger members injector that fills OrderPayModel's mGson and mApplication fields from two
 * providers. create wraps the providers in a new injector; injectMembers asks each provider for a
 * value on every call and passes it to the static setters, which assign the fields directly, so
 * those fields cannot be private in OrderPayModel.
 */
package com.dorlelor.sjf.easy_charge.mvp.model;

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
    // Gson is injected before Application, and get() runs on each injection, so whether instances
    // are shared depends on each provider's scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OrderPayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderPayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
