/*
 * Creates BalanceRechargeModel instances for injection. get runs the constructor with the
 * repository manager, then sets Gson and the Application through
 * BalanceRechargeModel_MembersInjector, so a model from get has every injected field set. create
 * wraps the providers, and newInstance does construction alone.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceRechargeModel_Factory implements Factory<BalanceRechargeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BalanceRechargeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BalanceRechargeModel get() {
    // Construction must come first because the setters need an instance. No instance is kept, so
    // each get builds another.
    BalanceRechargeModel instance = new BalanceRechargeModel(repositoryManagerProvider.get());
    BalanceRechargeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BalanceRechargeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BalanceRechargeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BalanceRechargeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still has null mGson and mApplication until they are injected.
   */
  public static BalanceRechargeModel newInstance(IRepositoryManager repositoryManager) {
    return new BalanceRechargeModel(repositoryManager);
  }
}
