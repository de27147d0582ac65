/*
 * Fills the Gson and Application fields of a ConfirmProductOrderModel that is already built.
 * injectMembers() pulls one value from each stored provider and hands it to the matching static
 * setter. The model factory calls the same setters directly after running the constructor. Each
 * setter is a plain assignment, so the fields must be reachable from this package.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmProductOrderModel_MembersInjector
    implements MembersInjector<ConfirmProductOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConfirmProductOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ConfirmProductOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ConfirmProductOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, but neither setter reads the other field, so the order does
   * not change the result.
   */
  @Override
  public void injectMembers(ConfirmProductOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ConfirmProductOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ConfirmProductOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
