/*
 * Fills the Gson and Application fields of a constructed EditUserAddressModel. injectMembers()
 * takes one value from each stored provider and forwards it to the matching static setter.
 * EditUserAddressModel_Factory.get() uses those setters directly after construction. The setters
 * assign the fields directly, so the fields must be reachable from this package.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserAddressModel_MembersInjector
    implements MembersInjector<EditUserAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditUserAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditUserAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EditUserAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Values are drawn from the providers at call time, so a second call replaces both fields.
   */
  @Override
  public void injectMembers(EditUserAddressModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EditUserAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EditUserAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
