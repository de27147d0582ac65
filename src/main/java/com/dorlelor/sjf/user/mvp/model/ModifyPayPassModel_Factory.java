/*
 * Creates ModifyPayPassModel objects from providers of the repository manager, Gson and
 * Application. get() constructs the model and then assigns the two fields through
 * ModifyPayPassModel_MembersInjector's static setters. create stores the providers, and
 * newInstance constructs without setting fields.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPayPassModel_Factory implements Factory<ModifyPayPassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyPayPassModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ModifyPayPassModel get() {
    // The setters need an existing instance, so the constructor runs first. Every get() call
    // builds a separate model and reads each provider once.
    ModifyPayPassModel instance = new ModifyPayPassModel(repositoryManagerProvider.get());
    ModifyPayPassModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ModifyPayPassModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ModifyPayPassModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModifyPayPassModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Since only the constructor runs, mGson and mApplication are null on the returned object until
   * something assigns them.
   */
  public static ModifyPayPassModel newInstance(IRepositoryManager repositoryManager) {
    return new ModifyPayPassModel(repositoryManager);
  }
}
