/*
 * Sets the Gson and Application fields of an already constructed UserAddressModel. injectMembers
 * resolves one value from each provider and passes it to the static setters. The factory calls
 * those setters directly, and they can reach the package-private fields because this class shares
 * the model's package.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAddressModel_MembersInjector implements MembersInjector<UserAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserAddressModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static way to build the injector from the two providers.
   */
  public static MembersInjector<UserAddressModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once, setting Gson before Application.
   */
  @Override
  public void injectMembers(UserAddressModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites whatever the field held before, including with null.
   */
  public static void injectMGson(UserAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct assignment as for Gson, with no checks.
   */
  public static void injectMApplication(UserAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
