/*
 * Produces ColorfulModel instances: get invokes the constructor with the repository manager, then
 * assigns the Gson and Application fields through the members injector's static setters. Providers
 * are held instead of values, so each get call asks all three again and any sharing depends on
 * their scoping.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorfulModel_Factory implements Factory<ColorfulModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ColorfulModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ColorfulModel get() {
    // Must come before the field writes, which need this instance.
    ColorfulModel instance = new ColorfulModel(repositoryManagerProvider.get());
    ColorfulModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ColorfulModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ColorfulModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Simply constructs a factory; nothing is cached across calls.
    return new ColorfulModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so Gson and Application stay null until injected.
   */
  public static ColorfulModel newInstance(IRepositoryManager repositoryManager) {
    return new ColorfulModel(repositoryManager);
  }
}
