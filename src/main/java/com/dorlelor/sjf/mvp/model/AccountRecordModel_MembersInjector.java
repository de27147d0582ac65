/*
 * Fills the Gson and Application fields of an AccountRecordModel that already exists.
 * injectMembers reads each value from its own provider and writes it through a static setter,
 * which the factory also calls directly.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountRecordModel_MembersInjector implements MembersInjector<AccountRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccountRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AccountRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AccountRecordModel instance) {
    // Each call asks the providers again, so the values set depend on how those providers are
    // scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AccountRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * This is a plain field write, so a null argument leaves the field null.
   */
  public static void injectMApplication(AccountRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
