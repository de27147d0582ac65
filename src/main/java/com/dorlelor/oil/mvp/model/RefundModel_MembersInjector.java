/*
 * Field-injects a RefundModel after construction. injectMembers takes one value from the Gson
 * provider, then one from the Application provider, and passes them to the static setters that
 * RefundModel_Factory also uses.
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
public final class RefundModel_MembersInjector implements MembersInjector<RefundModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RefundModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RefundModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RefundModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RefundModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RefundModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Writes the package-private field directly, so RefundModel.mApplication must stay non-private
  // here. A null Application is stored as given.
  public static void injectMApplication(RefundModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
