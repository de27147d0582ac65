/*
 * Builds ConfirmOilOrderModel instances from three providers. get() calls the constructor with the
 * repository manager, then sets the Gson and Application fields through the members injector's
 * static methods. Each get() call creates a new model and reads each provider once.
 */
package com.dorlelor.oil.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmOilOrderModel_Factory implements Factory<ConfirmOilOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConfirmOilOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ConfirmOilOrderModel get() {
    // Construction must come first because field injection needs an existing instance.
    ConfirmOilOrderModel instance = new ConfirmOilOrderModel(repositoryManagerProvider.get());
    ConfirmOilOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConfirmOilOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ConfirmOilOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConfirmOilOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay null until they are injected
   * separately.
   */
  public static ConfirmOilOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new ConfirmOilOrderModel(repositoryManager);
  }
}
