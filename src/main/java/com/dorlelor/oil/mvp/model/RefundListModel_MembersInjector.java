/*
 * Injects fields into a constructed RefundListModel. injectMembers reads the Gson provider and
 * then the Application provider once each, and hands the values to static setters shared with
 * RefundListModel_Factory.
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
public final class RefundListModel_MembersInjector implements MembersInjector<RefundListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RefundListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RefundListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RefundListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RefundListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns the field directly, so RefundListModel.mGson must not become private or leave this
  // package. Null is accepted without a check.
  public static void injectMGson(RefundListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RefundListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
