/*
 * Creates RefundModel objects. get calls the constructor with the repository manager, then sets
 * mGson and mApplication via RefundModel_MembersInjector, so the returned model is fully injected.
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
public final class RefundModel_Factory implements Factory<RefundModel> {
  // Holding providers instead of values lets every get call obtain dependencies as each provider's
  // binding decides.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RefundModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Steps run in the order constructor, Gson, Application, so the constructor runs before either
  // field is set and must not read them.
  @Override
  public RefundModel get() {
    RefundModel instance = new RefundModel(repositoryManagerProvider.get());
    RefundModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RefundModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RefundModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RefundModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Bypasses field injection, so both injected fields stay null until assigned.
  public static RefundModel newInstance(IRepositoryManager repositoryManager) {
    return new RefundModel(repositoryManager);
  }
}
