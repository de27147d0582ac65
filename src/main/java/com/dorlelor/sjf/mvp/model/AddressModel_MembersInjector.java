/*
 * Injects Gson and the Application into an existing AddressModel. injectMembers reads both
 * providers in that order, and the factory also uses the static setters after construction.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressModel_MembersInjector implements MembersInjector<AddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddressModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and in this package for this to
   * compile.
   */
  public static void injectMGson(AddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Uses the same direct assignment as for Gson, with no null check.
   */
  public static void injectMApplication(AddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
