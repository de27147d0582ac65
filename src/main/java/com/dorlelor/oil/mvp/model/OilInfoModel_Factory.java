/*
 * Creates OilInfoModel instances. get() passes the repository manager to the constructor and then
 * assigns Gson and Application through OilInfoModel_MembersInjector, taking a fresh value from
 * each provider on every call.
 */
package com.dorlelor.oil.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OilInfoModel_Factory implements Factory<OilInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OilInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * No caching here: two calls give two separate models.
   */
  @Override
  public OilInfoModel get() {
    OilInfoModel instance = new OilInfoModel(repositoryManagerProvider.get());
    OilInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OilInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is read until get() runs.
   */
  public static OilInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OilInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses the Gson and Application providers, so the returned model's fields are null until
   * injected.
   */
  public static OilInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new OilInfoModel(repositoryManager);
  }
}
