/*
 * Sets the Gson and Application fields of a ProductOrderModel that has already been constructed.
 * injectMembers fetches one value per provider and passes each to a static setter.
 * ProductOrderModel_Factory also uses those setters.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductOrderModel_MembersInjector implements MembersInjector<ProductOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProductOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProductOrderModel instance, Gson mGson) {
    // Writing the field from this class requires mGson on ProductOrderModel to remain non-private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
