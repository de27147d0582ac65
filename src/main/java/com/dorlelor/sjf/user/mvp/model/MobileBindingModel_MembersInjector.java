/*
 * Assigns Gson and Application into an already built MobileBindingModel. injectMembers reads each
 * provider once and calls the matching static setter, and the factory calls the same setters right
 * after construction.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileBindingModel_MembersInjector implements MembersInjector<MobileBindingModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public MobileBindingModel_MembersInjector(
         Provider<Gson> mGsonProvider,
         Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }  

  public static MembersInjector<MobileBindingModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
      return new MobileBindingModel_MembersInjector(
      mGsonProvider,
      mApplicationProvider);
  }

  @Override
  public void injectMembers(MobileBindingModel instance) {
   injectMGson(instance, mGsonProvider.get());
   injectMApplication(instance, mApplicationProvider.get());

  }

  /**
   * Sets the package-private field directly, so it can only be called from the model's package. A
   * null value is stored as is.
   */
  public static void injectMGson(MobileBindingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MobileBindingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
