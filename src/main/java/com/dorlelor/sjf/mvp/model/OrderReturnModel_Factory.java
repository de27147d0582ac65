/*
 * Creates OrderReturnModel objects for Dagger. get() builds the model with the repository manager
 * from its provider, then sets mGson and mApplication through OrderReturnModel_MembersInjector.
 * create() keeps the three providers, and newInstance() bypasses field injection.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderReturnModel_Factory implements Factory<OrderReturnModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderReturnModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderReturnModel get() {
    // The model must be constructed before any field can be assigned, so the constructor sees both
    // fields as null.
    OrderReturnModel instance = new OrderReturnModel(repositoryManagerProvider.get());
    OrderReturnModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderReturnModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderReturnModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderReturnModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * returnOrder still works on such a model because it relies only on the repository manager;
   * mGson and mApplication remain null.
   */
  public static OrderReturnModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderReturnModel(repositoryManager);
  }
}
