/*
 * Sets the Gson and Application fields of an existing ForgetPayPassModel. injectMembers takes one
 * value from each provider and passes it to the matching static setter, and the factory calls
 * those setters itself after construction.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPayPassModel_MembersInjector implements MembersInjector<ForgetPayPassModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public ForgetPayPassModel_MembersInjector(
         Provider<Gson> mGsonProvider,
         Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }  

  public static MembersInjector<ForgetPayPassModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
      return new ForgetPayPassModel_MembersInjector(
      mGsonProvider,
      mApplicationProvider);
  }

  @Override
  public void injectMembers(ForgetPayPassModel instance) {
   injectMGson(instance, mGsonProvider.get());
   injectMApplication(instance, mApplicationProvider.get());

  }

  /**
   * Assigns the package-private field directly, which works only because this class shares the
   * model's package. A null value is stored without any check.
   */
  public static void injectMGson(ForgetPayPassModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ForgetPayPassModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
