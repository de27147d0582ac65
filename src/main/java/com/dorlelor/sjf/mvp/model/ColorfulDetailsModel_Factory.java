/*
 * Produces ColorfulDetailsModel instances: get calls the constructor with the repository manager,
 * then assigns the Gson and Application fields using the members injector's static setters.
 * Because the factory stores providers, every get call fetches the three dependencies again; any
 * reuse of one object across calls comes from the providers' scoping.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorfulDetailsModel_Factory implements Factory<ColorfulDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ColorfulDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ColorfulDetailsModel get() {
    // The instance has to exist before the two field writes below, which target it directly.
    ColorfulDetailsModel instance = new ColorfulDetailsModel(repositoryManagerProvider.get());
    ColorfulDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ColorfulDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ColorfulDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only wraps the constructor; no instance is cached here.
    return new ColorfulDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the constructor dependency set; Gson and Application stay null until
   * injected elsewhere.
   */
  public static ColorfulDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new ColorfulDetailsModel(repositoryManager);
  }
}
