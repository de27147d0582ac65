/*
 * Fills the Gson and Application fields of an existing CollectProductListModel. injectMembers
 * pulls a fresh value from each provider and assigns it; the static setters serve callers, such as
 * the factory, that already have the value in hand.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectProductListModel_MembersInjector implements MembersInjector<CollectProductListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectProductListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CollectProductListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CollectProductListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CollectProductListModel instance) {
    // Gson is set before Application; the two writes are independent, so this order carries no
    // dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CollectProductListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CollectProductListModel instance, Application mApplication) {
    // Works only because the field is package-visible and this class lives in the same package as
    // the model.
    instance.mApplication = mApplication;
  }
}
