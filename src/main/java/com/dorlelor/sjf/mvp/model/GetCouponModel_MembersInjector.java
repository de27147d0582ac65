/*
 * Fills the Gson and Application fields of a GetCouponModel that already exists, taking one value
 * from each of two providers. injectMembers asks both providers on every call and passes the
 * values to the static setters. Other code can also call those setters directly when it already
 * holds the values.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetCouponModel_MembersInjector implements MembersInjector<GetCouponModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public GetCouponModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GetCouponModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GetCouponModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GetCouponModel instance) {
    // The order of the two calls doesn't matter here, because each setter writes one independent
    // field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class has to stay in GetCouponModel's
   * package.
   */
  public static void injectMGson(GetCouponModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GetCouponModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
