/*
 * Supplies AccountRecordModel instances. get constructs the model from the repository manager
 * provider, then sets Gson and the Application through AccountRecordModel_MembersInjector, so the
 * fields are filled before the model is handed out. create wraps three providers, and newInstance
 * only calls the constructor.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRecordModel_Factory implements Factory<AccountRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountRecordModel get() {
    // The constructor runs first, since the static setters need an existing instance. Every get
    // returns a new model because nothing is cached.
    AccountRecordModel instance = new AccountRecordModel(repositoryManagerProvider.get());
    AccountRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result has mGson and mApplication still null, so inject them before use.
   */
  public static AccountRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountRecordModel(repositoryManager);
  }
}
