/*
 * Produces ProductOrderModel objects. get() constructs the model with the repository manager
 * obtained from its provider. It then assigns the Gson and Application from the other two
 * providers through ProductOrderModel_MembersInjector's static methods. Because newInstance always
 * calls the constructor, repeated get() calls give separate models.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductOrderModel_Factory implements Factory<ProductOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductOrderModel get() {
    // The model exists before its fields are injected, so within ProductOrderModel's constructor
    // mGson and mApplication are still null.
    ProductOrderModel instance = newInstance(repositoryManagerProvider.get());
    ProductOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProductOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new ProductOrderModel(repositoryManager);
  }
}
