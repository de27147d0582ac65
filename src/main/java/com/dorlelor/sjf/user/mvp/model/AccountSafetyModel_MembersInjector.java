/*
 * Assigns Gson and Application into an AccountSafetyModel that already exists. injectMembers reads
 * each provider once and hands the values to the two static setters, and the factory also calls
 * those setters directly after construction.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSafetyModel_MembersInjector implements MembersInjector<AccountSafetyModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public AccountSafetyModel_MembersInjector(
         Provider<Gson> mGsonProvider,
         Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }  

  public static MembersInjector<AccountSafetyModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
      return new AccountSafetyModel_MembersInjector(
      mGsonProvider,
      mApplicationProvider);
  }

  @Override
  public void injectMembers(AccountSafetyModel instance) {
   injectMGson(instance, mGsonProvider.get());
   injectMApplication(instance, mApplicationProvider.get());

  }

  /**
   * Writes straight to the package-private field, which only compiles from inside the same
   * package. There is no null check, so a null argument is stored as given.
   */
  public static void injectMGson(AccountSafetyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccountSafetyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
