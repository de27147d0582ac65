/*
 * Produces RefundListModel objects. get takes a repository manager from its provider, builds the
 * model, then assigns Gson and Application through RefundListModel_MembersInjector before
 * returning it.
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
public final class RefundListModel_Factory implements Factory<RefundListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RefundListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // The two fields are written after the constructor returns, so code in the constructor sees them
  // as null. Each call asks all three providers again.
  @Override
  public RefundListModel get() {
    RefundListModel instance = new RefundListModel(repositoryManagerProvider.get());
    RefundListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RefundListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only wraps the three providers; nothing is fetched until get is called.
  public static RefundListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RefundListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // No field injection here, so mGson and mApplication remain null.
  public static RefundListModel newInstance(IRepositoryManager repositoryManager) {
    return new RefundListModel(repositoryManager);
  }
}
