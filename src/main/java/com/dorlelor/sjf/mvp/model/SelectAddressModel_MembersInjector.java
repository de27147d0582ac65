/*
 * Sets the Gson and Application fields on a SelectAddressModel that already exists.
 * injectMembers() asks both stored providers for values on each call and passes them to the static
 * setters. The factory calls those setters directly after construction, so either route ends with
 * the same two assignments.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAddressModel_MembersInjector implements MembersInjector<SelectAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectAddressModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field assignment with no check. Calling it again replaces the previous Gson.
   */
  public static void injectMGson(SelectAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
