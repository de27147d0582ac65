/*
 * Fills the injectable fields of a ProductOrderDetailsModel that already exists. injectMembers
 * reads a Gson and an Application from its two providers and assigns both. The static inject
 * methods each do a single assignment and need no injector instance, so
 * ProductOrderDetailsModel_Factory calls them directly after construction.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductOrderDetailsModel_MembersInjector implements MembersInjector<ProductOrderDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductOrderDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductOrderDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProductOrderDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductOrderDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProductOrderDetailsModel instance, Gson mGson) {
    // The field is written directly from another class in the same package, so mGson on the model
    // cannot be made private without breaking this line.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductOrderDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
