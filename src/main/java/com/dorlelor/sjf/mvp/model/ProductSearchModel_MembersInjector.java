/*
 * Populates the Gson and Application fields of an existing ProductSearchModel. injectMembers draws
 * a value from each provider and calls the matching static setter. ProductSearchModel_Factory
 * calls the same setters right after building a model.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSearchModel_MembersInjector implements MembersInjector<ProductSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductSearchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductSearchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProductSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductSearchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProductSearchModel instance, Gson mGson) {
    // Assigns the field from another class, so mGson on ProductSearchModel must keep package
    // access.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
