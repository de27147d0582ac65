/*
 * Fills the Gson and Application fields of an existing PhoneLoginModel. injectMembers takes one
 * value from each provider held since construction and hands it to a static setter that assigns
 * the field.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PhoneLoginModel_MembersInjector
    implements MembersInjector<PhoneLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneLoginModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PhoneLoginModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhoneLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again, so injecting the same model twice may replace its fields
   * with different objects if the providers are not scoped.
   */
  @Override
  public void injectMembers(PhoneLoginModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * PhoneLoginModel_Factory.get calls this directly rather than going through injectMembers.
   */
  public static void injectMGson(PhoneLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PhoneLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
