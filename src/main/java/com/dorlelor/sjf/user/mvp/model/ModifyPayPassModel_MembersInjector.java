/*
 * Sets the Gson and Application fields of a ModifyPayPassModel after the object already exists.
 * The constructor stores one provider for each field, and injectMembers reads each provider once.
 * It then passes the values to static setters that write the package-visible fields directly.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ModifyPayPassModel_MembersInjector
    implements MembersInjector<ModifyPayPassModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyPayPassModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ModifyPayPassModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModifyPayPassModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again, so injecting the same model twice can replace its fields
   * with different objects if the providers are not scoped.
   */
  @Override
  public void injectMembers(ModifyPayPassModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This setter is static so a factory can set the field on an instance it built without creating
   * an injector. A null argument is stored as given.
   */
  public static void injectMGson(ModifyPayPassModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ModifyPayPassModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
