/*
 * Creates CollectProductListModel objects: get passes the repository manager to the constructor,
 * then sets the Gson and Application fields via the members injector's static methods. Each
 * provider is queried anew on every get call, so object sharing between results is decided by the
 * providers, not by this factory.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectProductListModel_Factory implements Factory<CollectProductListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectProductListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CollectProductListModel get() {
    // Field injection cannot precede this line, because the setters need the instance the
    // constructor returns.
    CollectProductListModel instance = new CollectProductListModel(repositoryManagerProvider.get());
    CollectProductListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CollectProductListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CollectProductListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // create is a plain wrapper around the constructor; it adds no caching, so two calls give two
    // independent factories.
    return new CollectProductListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely; the returned model has null Gson and Application until they
   * are set separately.
   */
  public static CollectProductListModel newInstance(IRepositoryManager repositoryManager) {
    return new CollectProductListModel(repositoryManager);
  }
}
