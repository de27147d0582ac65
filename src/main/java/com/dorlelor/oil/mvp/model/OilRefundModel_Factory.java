/*
 * Builds OilRefundModel instances for Dagger. get calls the constructor with a repository manager,
 * then fills mGson and mApplication through OilRefundModel_MembersInjector, so each object is
 * fully injected before it is returned.
 */
package com.dorlelor.oil.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OilRefundModel_Factory implements Factory<OilRefundModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OilRefundModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Injection happens only after the constructor returns, so the constructor body cannot rely on
  // mGson or mApplication. Each get call asks all three providers again.
  @Override
  public OilRefundModel get() {
    OilRefundModel instance = new OilRefundModel(repositoryManagerProvider.get());
    OilRefundModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OilRefundModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OilRefundModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OilRefundModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection, so the returned model has null mGson and mApplication until something
  // sets them.
  public static OilRefundModel newInstance(IRepositoryManager repositoryManager) {
    return new OilRefundModel(repositoryManager);
  }
}
