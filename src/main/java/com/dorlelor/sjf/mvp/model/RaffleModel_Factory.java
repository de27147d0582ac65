/*
 * Supplies RaffleModel objects. get() constructs one with the repository manager from its
 * provider. It then sets the Gson and Application from the other providers via
 * RaffleModel_MembersInjector's static methods. Every get() call yields a distinct model because
 * newInstance always uses the constructor.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RaffleModel_Factory implements Factory<RaffleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RaffleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RaffleModel get() {
    // Injection happens after construction, so mGson and mApplication are still null inside
    // RaffleModel's constructor.
    RaffleModel instance = newInstance(repositoryManagerProvider.get());
    RaffleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RaffleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RaffleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RaffleModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RaffleModel newInstance(IRepositoryManager repositoryManager) {
    return new RaffleModel(repositoryManager);
  }
}
