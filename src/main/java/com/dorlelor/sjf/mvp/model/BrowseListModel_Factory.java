/*
 * Supplies BrowseListModel instances. get constructs the model with the repository manager, then
 * sets Gson and the Application through BrowseListModel_MembersInjector, so the fields are filled
 * before it is returned. create wraps the providers, and newInstance only constructs.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseListModel_Factory implements Factory<BrowseListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BrowseListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BrowseListModel get() {
    // Construction precedes injection because the setters need an instance. Nothing is cached, so
    // each get builds a new model.
    BrowseListModel instance = new BrowseListModel(repositoryManagerProvider.get());
    BrowseListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BrowseListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BrowseListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BrowseListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has mGson and mApplication null until they are injected.
   */
  public static BrowseListModel newInstance(IRepositoryManager repositoryManager) {
    return new BrowseListModel(repositoryManager);
  }
}
