/*
 * Creates RefundDetailsModel objects. get builds one with the repository manager, then injects
 * Gson and Application through RefundDetailsModel_MembersInjector, and returns it fully populated.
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
public final class RefundDetailsModel_Factory implements Factory<RefundDetailsModel> {
  // Providers are kept rather than values, so each get call fetches its dependencies according to
  // each provider's own binding.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RefundDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // The fields are written after construction, so the constructor must not read mGson or
  // mApplication.
  @Override
  public RefundDetailsModel get() {
    RefundDetailsModel instance = new RefundDetailsModel(repositoryManagerProvider.get());
    RefundDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RefundDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RefundDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RefundDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructor-only path: the result lacks both injected fields until something sets them.
  public static RefundDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new RefundDetailsModel(repositoryManager);
  }
}
