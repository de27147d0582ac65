/*
 * Creates EcModel objects: the constructor receives the repository manager, then
 * EcModel_MembersInjector writes Gson and Application into the new instance. create stores the
 * three providers, and newInstance builds a model without the field step.
 */
package com.dorlelor.sjf.easy_charge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcModel_Factory implements Factory<EcModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EcModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EcModel get() {
    // Each get() queries all three providers once and returns a new model, never a cached one.
    EcModel instance = new EcModel(repositoryManagerProvider.get());
    EcModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EcModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EcModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EcModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still has null mGson and mApplication, so callers must inject its members
   * themselves if those fields are needed.
   */
  public static EcModel newInstance(IRepositoryManager repositoryManager) {
    return new EcModel(repositoryManager);
  }
}
