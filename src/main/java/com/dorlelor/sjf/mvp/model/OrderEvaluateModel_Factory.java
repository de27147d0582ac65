/*
 * Creates OrderEvaluateModel objects for Dagger. get() constructs the model with the repository
 * manager from its provider, then assigns Gson and Application through
 * OrderEvaluateModel_MembersInjector. The static create() just stores the three providers, and
 * newInstance() bypasses them.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderEvaluateModel_Factory implements Factory<OrderEvaluateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderEvaluateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderEvaluateModel get() {
    // The object must exist before its fields can be set, so the constructor sees mGson and
    // mApplication as null.
    OrderEvaluateModel instance = new OrderEvaluateModel(repositoryManagerProvider.get());
    OrderEvaluateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderEvaluateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderEvaluateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderEvaluateModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Without field injection the model can still call orderEvaluate, since that path uses only the
   * repository manager.
   */
  public static OrderEvaluateModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderEvaluateModel(repositoryManager);
  }
}
