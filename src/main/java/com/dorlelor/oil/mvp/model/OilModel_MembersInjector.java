/*
 * Assigns an OilModel's Gson and Application fields from two providers. injectMembers does both,
 * Gson first, and the static setters let OilModel_Factory make the same assignments without an
 * injector instance.
 */
package com.dorlelor.oil.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OilModel_MembersInjector implements MembersInjector<OilModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OilModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Equivalent to the constructor; it only stores the providers.
   */
  public static MembersInjector<OilModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OilModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OilModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write that relies on OilModel's fields being package-private.
   */
  public static void injectMGson(OilModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OilModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
