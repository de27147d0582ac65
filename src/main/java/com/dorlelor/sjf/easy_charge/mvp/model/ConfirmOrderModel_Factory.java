/*
 * Builds ConfirmOrderModel instances in two steps: constructor injection with the repository
 * manager, then field injection of Gson and Application through ConfirmOrderModel_MembersInjector.
 * Each get() call asks every provider once and returns a new model.
 */
package com.dorlelor.sjf.easy_charge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmOrderModel_Factory implements Factory<ConfirmOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConfirmOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ConfirmOrderModel get() {
    // The constructor runs first, so mGson and mApplication are still null inside the constructor
    // and are set only on the next two lines.
    ConfirmOrderModel instance = new ConfirmOrderModel(repositoryManagerProvider.get());
    ConfirmOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConfirmOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ConfirmOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConfirmOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built with only the repository manager; its Gson and Application fields stay
   * null unless the injector is applied separately.
   */
  public static ConfirmOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new ConfirmOrderModel(repositoryManager);
  }
}
