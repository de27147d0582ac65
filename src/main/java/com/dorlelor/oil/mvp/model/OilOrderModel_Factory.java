/*
 * Makes OilOrderModel instances. get() constructs the model with the repository manager, then sets
 * Gson and Application through OilOrderModel_MembersInjector's static methods, taking one value
 * from each provider.
 */
package com.dorlelor.oil.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OilOrderModel_Factory implements Factory<OilOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OilOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OilOrderModel get() {
    // Construction comes before field injection because the injected values are set on this
    // instance.
    OilOrderModel instance = new OilOrderModel(repositoryManagerProvider.get());
    OilOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OilOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is read until get() runs.
   */
  public static OilOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OilOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, so the returned model has null mGson and mApplication until they
   * are injected.
   */
  public static OilOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new OilOrderModel(repositoryManager);
  }
}
