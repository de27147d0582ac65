/*
 * Assigns the Gson and Application fields of an already built OrderReturnModel. injectMembers
 * reads one value from each provider, Gson first, and passes them to the static setters also used
 * by OrderReturnModel_Factory.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderReturnModel_MembersInjector implements MembersInjector<OrderReturnModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderReturnModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderReturnModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderReturnModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderReturnModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites the package-visible field without checks; after onDestroy it puts back a reference
   * that the model had cleared.
   */
  public static void injectMGson(OrderReturnModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderReturnModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
