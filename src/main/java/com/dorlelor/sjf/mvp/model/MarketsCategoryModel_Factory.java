/*
 * Returns a brand-new MarketsCategoryModel from each get(). The model is constructed with a
 * repository manager supplied by a provider, then receives Gson and Application through
 * MarketsCategoryModel_MembersInjector's static setters. The setters operate on the finished
 * object, which is why they run after the constructor. create bundles three providers into a
 * factory; newInstance does construction only.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MarketsCategoryModel_Factory implements Factory<MarketsCategoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MarketsCategoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MarketsCategoryModel get() {
    // Asking the providers inside get() rather than in the constructor means each call sees their
    // current values.
    MarketsCategoryModel instance = new MarketsCategoryModel(repositoryManagerProvider.get());
    MarketsCategoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MarketsCategoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MarketsCategoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MarketsCategoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson and Application remain null on this path until the model is injected separately.
   */
  public static MarketsCategoryModel newInstance(IRepositoryManager repositoryManager) {
    return new MarketsCategoryModel(repositoryManager);
  }
}
