/*
 * Sets the two field-injected members of a RechargeRecordModel after it is constructed.
 * injectMembers() reads the Gson provider and then the Application provider each time it is called
 * and hands the values to the static setters. The factory calls those same setters itself, so both
 * paths assign fields the same way.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeRecordModel_MembersInjector implements MembersInjector<RechargeRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RechargeRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RechargeRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RechargeRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RechargeRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct package-level field assignment with no null check, so it overwrites any
   * earlier value.
   */
  public static void injectMGson(RechargeRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RechargeRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
