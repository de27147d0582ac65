/*
 * Assigns the Gson and Application fields of an existing OrderEvaluateModel. injectMembers draws
 * one value from each provider, Gson first, and passes them to the two static setters, which
 * OrderEvaluateModel_Factory also uses right after construction.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderEvaluateModel_MembersInjector implements MembersInjector<OrderEvaluateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderEvaluateModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderEvaluateModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderEvaluateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderEvaluateModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field write: it needs mGson to stay non-private within this package, and it
   * overwrites any value already present.
   */
  public static void injectMGson(OrderEvaluateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderEvaluateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
