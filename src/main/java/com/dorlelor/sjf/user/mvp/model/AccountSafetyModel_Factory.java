/*
 * Builds AccountSafetyModel objects from three providers. get() runs the constructor with the
 * repository manager, then fills the Gson and Application fields through the members injector's
 * static setters. create only wraps the providers, and newInstance runs the constructor alone.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSafetyModel_Factory implements Factory<AccountSafetyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountSafetyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountSafetyModel get() {
    // The constructor has to run first because the field setters need an existing instance. Each
    // get() call returns a new object and pulls once from every provider.
    AccountSafetyModel instance = new AccountSafetyModel(repositoryManagerProvider.get());
    AccountSafetyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountSafetyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountSafetyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountSafetyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field assignment follows this constructor call, so mGson and mApplication stay null unless
   * the caller sets them.
   */
  public static AccountSafetyModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountSafetyModel(repositoryManager);
  }
}
