/*
 * Supplies TripartiteModel instances. get calls the constructor with a repository manager from the
 * stored provider, then assigns Gson and Application through TripartiteModel_MembersInjector's
 * static setters and returns the finished object. create packs three providers into a new factory,
 * and newInstance only runs the constructor.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TripartiteModel_Factory implements Factory<TripartiteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TripartiteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TripartiteModel get() {
    // Each get asks every provider anew and builds a new model, so two calls return distinct
    // objects.
    TripartiteModel instance = new TripartiteModel(repositoryManagerProvider.get());
    TripartiteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TripartiteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The instance is fully injected by this point, with both fields set.
    return instance;
  }

  public static TripartiteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TripartiteModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link TripartiteModel#TripartiteModel(IRepositoryManager)}. */
  public static TripartiteModel newInstance(IRepositoryManager repositoryManager) {
    // The injected fields stay null here, so callers that need them must run the members injector
    // afterwards.
    return new TripartiteModel(repositoryManager);
  }
}
