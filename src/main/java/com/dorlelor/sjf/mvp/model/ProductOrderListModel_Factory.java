/*
 * Supplies ProductOrderListModel objects. get() builds the model by passing the repository manager
 * from its provider to the constructor. It then pushes a Gson and an Application into the
 * package-visible fields through ProductOrderListModel_MembersInjector's static setters. Nothing
 * is cached here, so each get() call constructs a new model object from the stored providers.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductOrderListModel_Factory implements Factory<ProductOrderListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductOrderListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductOrderListModel get() {
    // Field injection follows construction, so ProductOrderListModel's constructor must not rely
    // on mGson or mApplication; both are null at that point.
    ProductOrderListModel instance = newInstance(repositoryManagerProvider.get());
    ProductOrderListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductOrderListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductOrderListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductOrderListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProductOrderListModel newInstance(IRepositoryManager repositoryManager) {
    return new ProductOrderListModel(repositoryManager);
  }
}
