/*
 * Sets PointsRechargeModel's package-visible mGson and mApplication fields. injectMembers reads
 * each provider once per call and delegates to the static setters. The factory reuses those
 * setters after construction, so both creation paths fill the model the same way.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsRechargeModel_MembersInjector implements MembersInjector<PointsRechargeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PointsRechargeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PointsRechargeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PointsRechargeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PointsRechargeModel instance) {
    // Gson is set before Application; neither setter depends on the other, so the order has no
    // effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns directly to the field, which works because the field is package-private in the same
   * package.
   */
  public static void injectMGson(PointsRechargeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PointsRechargeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
