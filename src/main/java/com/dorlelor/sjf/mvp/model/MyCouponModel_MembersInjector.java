/*
 * Sets the Gson and Application fields on an already built MyCouponModel. injectMembers reads each
 * provider once, Gson before Application, and routes the values through the static setters that
 * MyCouponModel_Factory calls as well.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCouponModel_MembersInjector implements MembersInjector<MyCouponModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCouponModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyCouponModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyCouponModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyCouponModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly; calling it after onDestroy puts a reference back
   * into a model that had released it.
   */
  public static void injectMGson(MyCouponModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyCouponModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
