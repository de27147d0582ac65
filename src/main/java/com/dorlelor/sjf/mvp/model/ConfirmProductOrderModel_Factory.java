/*
 * Builds ConfirmProductOrderModel instances for Dagger. get() runs the constructor with a
 * repository manager taken from its provider, then fills the Gson and Application fields through
 * the members injector's static setters. create() wraps the three providers in a new factory,
 * while newInstance() runs only the constructor and sets neither field.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmProductOrderModel_Factory implements Factory<ConfirmProductOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only the providers are stored here; no value is fetched until get() runs.
   */
  public ConfirmProductOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call draws once from every provider and returns a new model. The two setters run after
   * the constructor because they write into the built instance, so the constructor itself never
   * sees Gson or Application.
   */
  @Override
  public ConfirmProductOrderModel get() {
    ConfirmProductOrderModel instance =
        new ConfirmProductOrderModel(repositoryManagerProvider.get());
    ConfirmProductOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConfirmProductOrderModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ConfirmProductOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConfirmProductOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication remain null until the caller sets
   * them, for example through the members injector.
   */
  public static ConfirmProductOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new ConfirmProductOrderModel(repositoryManager);
  }
}
