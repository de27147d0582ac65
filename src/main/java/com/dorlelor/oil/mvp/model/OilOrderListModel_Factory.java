/*
 * Creates OilOrderListModel instances by constructing them with the repository manager and then
 * setting Gson and Application through OilOrderListModel_MembersInjector. Each of the three
 * providers is read once per get().
 */
package com.dorlelor.oil.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OilOrderListModel_Factory implements Factory<OilOrderListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OilOrderListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Creates a new model per call. Field injection must follow the constructor because the setters
   * take the instance.
   */
  @Override
  public OilOrderListModel get() {
    OilOrderListModel instance = new OilOrderListModel(repositoryManagerProvider.get());
    OilOrderListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OilOrderListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor; no provider is read here.
   */
  public static OilOrderListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OilOrderListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication are null on the result.
   */
  public static OilOrderListModel newInstance(IRepositoryManager repositoryManager) {
    return new OilOrderListModel(repositoryManager);
  }
}
