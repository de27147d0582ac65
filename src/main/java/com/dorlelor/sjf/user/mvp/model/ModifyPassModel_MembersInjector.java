/*
 * Sets the Gson and Application fields of an existing ModifyPassModel. injectMembers takes one
 * value from each provider and passes it to the two static setters, and the factory also calls
 * those setters after construction.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPassModel_MembersInjector implements MembersInjector<ModifyPassModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public ModifyPassModel_MembersInjector(
         Provider<Gson> mGsonProvider,
         Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }  

  public static MembersInjector<ModifyPassModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
      return new ModifyPassModel_MembersInjector(
      mGsonProvider,
      mApplicationProvider);
  }

  @Override
  public void injectMembers(ModifyPassModel instance) {
   injectMGson(instance, mGsonProvider.get());
   injectMApplication(instance, mApplicationProvider.get());

  }

  /**
   * Writes the package-private field directly, which compiles only from the same package. A null
   * argument is stored without a check.
   */
  public static void injectMGson(ModifyPassModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ModifyPassModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
