/*
 * Creates RechargeRecordModel objects. get() runs the constructor with a repository manager from
 * its provider, then sets the Gson and Application fields through
 * RechargeRecordModel_MembersInjector, so the instance is complete when it is returned. Every call
 * builds a new object, and any scoping must be applied by whatever wraps this factory. create()
 * builds the factory from three providers. newInstance() skips field injection entirely.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeRecordModel_Factory implements Factory<RechargeRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RechargeRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RechargeRecordModel get() {
    // The constructor must run first, because the two field writes below need an existing
    // instance.
    RechargeRecordModel instance = new RechargeRecordModel(repositoryManagerProvider.get());
    RechargeRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RechargeRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RechargeRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RechargeRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The instance returned here has neither mGson nor mApplication set. The caller must inject them
   * before relying on them.
   */
  public static RechargeRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new RechargeRecordModel(repositoryManager);
  }
}
