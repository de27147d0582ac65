/*
 * Produces OilModel instances. Each get() constructs the model with the repository manager, then
 * injects Gson and Application through OilModel_MembersInjector's static setters.
 */
package com.dorlelor.oil.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OilModel_Factory implements Factory<OilModel> {
  /**
   * Holds providers rather than values, so nothing is obtained until get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OilModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each provider is read once per call, so a provider that returns new objects gives each model
   * its own.
   */
  @Override
  public OilModel get() {
    OilModel instance = new OilModel(repositoryManagerProvider.get());
    OilModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OilModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OilModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OilModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null; callers must inject them afterwards.
   */
  public static OilModel newInstance(IRepositoryManager repositoryManager) {
    return new OilModel(repositoryManager);
  }
}
