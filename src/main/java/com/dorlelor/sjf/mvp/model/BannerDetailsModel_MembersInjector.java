/*
 * Injects Gson and the Application into an existing BannerDetailsModel. injectMembers reads the
 * providers in that order, and its static setters are the ones the factory calls after
 * construction.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerDetailsModel_MembersInjector implements MembersInjector<BannerDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BannerDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BannerDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BannerDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BannerDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and this class must share its
   * package.
   */
  public static void injectMGson(BannerDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * There is no null check, so a null Application is stored as is.
   */
  public static void injectMApplication(BannerDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
