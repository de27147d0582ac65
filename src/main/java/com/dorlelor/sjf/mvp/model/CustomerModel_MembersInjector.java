/*
 * Completes a CustomerModel by setting its Gson and Application fields. injectMembers() reads each
 * stored provider once and passes the result to the matching static setter.
 * CustomerModel_Factory.get() calls the same setters right after the constructor.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerModel_MembersInjector implements MembersInjector<CustomerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CustomerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CustomerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Repeated calls reassign both fields from the providers' current values.
   */
  @Override
  public void injectMembers(CustomerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without checks, so a null argument leaves the field null.
   */
  public static void injectMGson(CustomerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CustomerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
