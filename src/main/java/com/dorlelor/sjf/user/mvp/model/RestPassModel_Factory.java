/*
 * Creates RestPassModel objects on request. get first builds one with the repository manager from
 * its provider, then sets mGson and mApplication through RestPassModel_MembersInjector's static
 * methods and returns it. Nothing here caches the result, so each get call makes a new instance,
 * and create only bundles the three providers.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RestPassModel_Factory implements Factory<RestPassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RestPassModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RestPassModel get() {
    RestPassModel instance = new RestPassModel(repositoryManagerProvider.get());
    // The setters run in the same order as injectMembers in the members injector, Gson first and
    // then Application. Both need the instance built above.
    RestPassModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RestPassModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RestPassModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RestPassModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link RestPassModel#RestPassModel(IRepositoryManager)}. */
  public static RestPassModel newInstance(IRepositoryManager repositoryManager) {
    // Skips the providers entirely, so the returned model has null Gson and Application fields
    // until something assigns them.
    return new RestPassModel(repositoryManager);
  }
}
