/*
 * Injects a Gson and an Application into an existing ProductOrderListModel. injectMembers pulls
 * one value from each provider and delegates to the static setters. ProductOrderListModel_Factory
 * also calls those setters directly after it builds a model.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductOrderListModel_MembersInjector implements MembersInjector<ProductOrderListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductOrderListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductOrderListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProductOrderListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductOrderListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProductOrderListModel instance, Gson mGson) {
    // A plain assignment from outside the model class, which only compiles while mGson stays
    // visible to this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductOrderListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
