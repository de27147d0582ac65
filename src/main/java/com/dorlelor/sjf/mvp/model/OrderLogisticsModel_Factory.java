/*
 * Creates OrderLogisticsModel objects for Dagger. get() passes the repository manager from its
 * provider to the constructor, then fills mGson and mApplication via
 * OrderLogisticsModel_MembersInjector, reading each provider once per call. create() stores the
 * providers, and newInstance() runs only the constructor.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderLogisticsModel_Factory implements Factory<OrderLogisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderLogisticsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderLogisticsModel get() {
    // Field injection has to follow construction, so the constructor runs with both fields null.
    OrderLogisticsModel instance = new OrderLogisticsModel(repositoryManagerProvider.get());
    OrderLogisticsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderLogisticsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderLogisticsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderLogisticsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model from here can still call orderLogistics, which needs only the repository manager, but
   * its Gson and Application fields stay null.
   */
  public static OrderLogisticsModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderLogisticsModel(repositoryManager);
  }
}
