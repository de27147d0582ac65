/*
 * Sets Gson and Application on an existing FinishPayModel. injectMembers() reads one value from
 * each provider and passes it to the matching static setter. FinishPayModel_Factory.get() calls
 * the same setters after constructing the model.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishPayModel_MembersInjector implements MembersInjector<FinishPayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FinishPayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FinishPayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FinishPayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call overwrites both fields with the providers' current values.
   */
  @Override
  public void injectMembers(FinishPayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check.
   */
  public static void injectMGson(FinishPayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FinishPayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
