/*
 * Sets mGson and mApplication on an existing RefundDetailsModel. injectMembers asks each stored
 * provider once, Gson first, and forwards the results to static setters that
 * RefundDetailsModel_Factory also calls.
 */
package com.dorlelor.oil.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefundDetailsModel_MembersInjector implements MembersInjector<RefundDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RefundDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RefundDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RefundDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RefundDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // A plain field write: RefundDetailsModel.mGson must stay non-private in this package. A null
  // value is stored unchanged, which is the same state onDestroy leaves.
  public static void injectMGson(RefundDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RefundDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
