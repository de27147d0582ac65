/*
 * Writes Gson and Application into a CouponRuleModel after it exists. injectMembers() resolves
 * each stored provider once and forwards the value to the static setter for that field.
 * CouponRuleModel_Factory.get() uses the same setters directly after building the model.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponRuleModel_MembersInjector implements MembersInjector<CouponRuleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponRuleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CouponRuleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CouponRuleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both fields are overwritten on each call, with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(CouponRuleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to the model's field, so the field needs at least package access.
   */
  public static void injectMGson(CouponRuleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CouponRuleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
