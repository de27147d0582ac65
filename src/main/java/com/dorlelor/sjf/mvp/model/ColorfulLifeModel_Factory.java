/*
 * Creates ColorfulLifeModel objects: get builds the model from the repository manager, then writes
 * its Gson and Application fields through the members injector's static setters. The three
 * providers are consulted again on every get call, so whether results share dependencies is up to
 * how each provider is scoped.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorfulLifeModel_Factory implements Factory<ColorfulLifeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ColorfulLifeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ColorfulLifeModel get() {
    // The constructor runs first since the following setters write into the returned instance.
    ColorfulLifeModel instance = new ColorfulLifeModel(repositoryManagerProvider.get());
    ColorfulLifeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ColorfulLifeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ColorfulLifeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // A thin wrapper over the constructor with no caching, so each call yields a separate factory.
    return new ColorfulLifeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves Gson and Application null because only the constructor is invoked.
   */
  public static ColorfulLifeModel newInstance(IRepositoryManager repositoryManager) {
    return new ColorfulLifeModel(repositoryManager);
  }
}
