/*
 * Makes BannerDetailsModel instances. get constructs one from the repository manager provider,
 * then injects Gson and the Application via BannerDetailsModel_MembersInjector, so a model from
 * get has all its fields set. create bundles the three providers, and newInstance only runs the
 * constructor.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerDetailsModel_Factory implements Factory<BannerDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BannerDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BannerDetailsModel get() {
    // The constructor runs before the setters since they write into an existing object. Every get
    // returns a new model.
    BannerDetailsModel instance = new BannerDetailsModel(repositoryManagerProvider.get());
    BannerDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BannerDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BannerDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BannerDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication remain null on the result until a caller injects them.
   */
  public static BannerDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new BannerDetailsModel(repositoryManager);
  }
}
