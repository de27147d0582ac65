/*
 * Builds ProductSearchModel objects. get() calls the constructor with the repository manager from
 * its provider. It then injects the Gson and Application from the remaining providers using
 * ProductSearchModel_MembersInjector's static setters. Each call creates a new model; the factory
 * keeps only the three providers it was given.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSearchModel_Factory implements Factory<ProductSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductSearchModel get() {
    // Construction precedes injection, so ProductSearchModel's constructor cannot use mGson or
    // mApplication; both are unset there.
    ProductSearchModel instance = newInstance(repositoryManagerProvider.get());
    ProductSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductSearchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProductSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new ProductSearchModel(repositoryManager);
  }
}
