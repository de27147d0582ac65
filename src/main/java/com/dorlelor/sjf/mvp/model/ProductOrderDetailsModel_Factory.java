/*
 * Creates ProductOrderDetailsModel objects for injection. get() first takes a repository manager
 * from its provider and passes it to the model's constructor through newInstance. It then takes a
 * Gson and an Application and writes them into the new model with the static helpers of
 * ProductOrderDetailsModel_MembersInjector. The three providers are fixed when the factory is
 * built, and each get() call builds a fresh model.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductOrderDetailsModel_Factory implements Factory<ProductOrderDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductOrderDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductOrderDetailsModel get() {
    // The constructor runs before the two field writes below, so mGson and mApplication are still
    // null while ProductOrderDetailsModel's constructor executes.
    ProductOrderDetailsModel instance =
        newInstance(repositoryManagerProvider.get());
    ProductOrderDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductOrderDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductOrderDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductOrderDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProductOrderDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new ProductOrderDetailsModel(repositoryManager);
  }
}
