/*
 * Fills the two injected fields of an OilInfoModel that already exists, pulling Gson and then
 * Application from the providers in injectMembers. The static setters are shared with
 * OilInfoModel_Factory, which calls them right after construction.
 */
package com.dorlelor.oil.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OilInfoModel_MembersInjector implements MembersInjector<OilInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OilInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OilInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OilInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this again replaces both fields with new provider values.
   */
  @Override
  public void injectMembers(OilInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OilInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain assignment with no null check, so a null from the provider is stored as is.
   */
  public static void injectMApplication(OilInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
