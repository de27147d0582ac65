/*
 * Builds FinishPayModel objects. get() constructs one from the provided repository manager, then
 * assigns Gson and Application through FinishPayModel_MembersInjector. create() wraps the three
 * providers in a factory, and newInstance() constructs without field injection.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishPayModel_Factory implements Factory<FinishPayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The providers are only stored; nothing is fetched until get() is called.
   */
  public FinishPayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a fresh model each time. The fields are set after construction, so the constructor
   * cannot use Gson or Application.
   */
  @Override
  public FinishPayModel get() {
    FinishPayModel instance = new FinishPayModel(repositoryManagerProvider.get());
    FinishPayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FinishPayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FinishPayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FinishPayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model comes back with mGson and mApplication still null; the caller must inject them.
   */
  public static FinishPayModel newInstance(IRepositoryManager repositoryManager) {
    return new FinishPayModel(repositoryManager);
  }
}
