/*
 * Builds CategoryModel instances for dependency injection: get first calls the constructor with
 * the repository manager, then writes the Gson and Application fields through the members
 * injector's static setters. The factory keeps providers rather than values, so every get call
 * asks each provider again, and whether that yields a shared or new object depends on the
 * provider's own scoping.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryModel_Factory implements Factory<CategoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CategoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CategoryModel get() {
    // The constructor must run before the field setters, because they write into this existing
    // instance.
    CategoryModel instance = new CategoryModel(repositoryManagerProvider.get());
    CategoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CategoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CategoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CategoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so a model made here keeps null Gson and Application fields until
   * something injects them.
   */
  public static CategoryModel newInstance(IRepositoryManager repositoryManager) {
    return new CategoryModel(repositoryManager);
  }
}
