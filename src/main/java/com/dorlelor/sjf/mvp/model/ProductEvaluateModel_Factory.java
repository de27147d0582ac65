/*
 * Produces ProductEvaluateModel objects. The model is constructed with the provided repository
 * manager. Its Gson and Application fields are then written through
 * ProductEvaluateModel_MembersInjector's static setters. The providers are held for the factory's
 * lifetime and queried again on every get(), which returns a new model each time.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductEvaluateModel_Factory implements Factory<ProductEvaluateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductEvaluateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductEvaluateModel get() {
    // The setters need an instance to write into, so construction comes first, and the constructor
    // sees both fields as null.
    ProductEvaluateModel instance = new ProductEvaluateModel(repositoryManagerProvider.get());
    ProductEvaluateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductEvaluateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductEvaluateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the three providers; none is queried until get() runs.
    return new ProductEvaluateModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is set; mGson and mApplication remain null on the returned model.
   */
  public static ProductEvaluateModel newInstance(IRepositoryManager repositoryManager) {
    return new ProductEvaluateModel(repositoryManager);
  }
}
