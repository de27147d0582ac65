/*
 * Builds OilOrderDetailsModel objects in two steps: the constructor runs with the repository
 * manager, then Gson and Application are injected into the fields through the members injector.
 * Callers of get() therefore receive a model with both fields assigned.
 */
package com.dorlelor.oil.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OilOrderDetailsModel_Factory implements Factory<OilOrderDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OilOrderDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs first because the injector needs an instance. Each call returns a
   * distinct model.
   */
  @Override
  public OilOrderDetailsModel get() {
    OilOrderDetailsModel instance = new OilOrderDetailsModel(repositoryManagerProvider.get());
    OilOrderDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OilOrderDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the three providers without reading them.
   */
  public static OilOrderDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OilOrderDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, so the two injected fields are left null.
   */
  public static OilOrderDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new OilOrderDetailsModel(repositoryManager);
  }
}
