/*
 * Sets the Gson and Application fields on an already built BrowseListModel. injectMembers fetches
 * each value from its provider and passes it to a static setter, the same setters the factory uses
 * after construction.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseListModel_MembersInjector implements MembersInjector<BrowseListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BrowseListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BrowseListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BrowseListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BrowseListModel instance) {
    // Each call queries both providers again, Gson first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct field assignment, so the field must stay non-private in this package.
   */
  public static void injectMGson(BrowseListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BrowseListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
