/*
 * Sets the Gson and Application fields of an existing ShoppingCartModel. injectMembers() asks both
 * stored providers for a value each time and passes the values to the static setters.
 * ShoppingCartModel_Factory also uses those setters directly after construction, so the fields are
 * filled the same way on both paths.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartModel_MembersInjector implements MembersInjector<ShoppingCartModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShoppingCartModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShoppingCartModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShoppingCartModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShoppingCartModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct field write with no null check. A second call overwrites the earlier Gson.
   */
  public static void injectMGson(ShoppingCartModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShoppingCartModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
