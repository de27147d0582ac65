/*
 * Fills ProductDetailsModel's two injected fields. injectMembers asks each stored provider for a
 * value and passes it to the matching public static setter. The factory calls the same setters
 * after construction, so both creation paths end with the same fields set.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsModel_MembersInjector implements MembersInjector<ProductDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProductDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductDetailsModel instance) {
    // The providers are read on every injectMembers call; this object caches no value between
    // calls.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProductDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct assignment to the package-private field; a null argument is stored without complaint.
   */
  public static void injectMApplication(ProductDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
