/*
 * Supplies ScanPayModel objects. get() constructs one from the repository manager provider, then
 * injects the Gson and Application fields through ScanPayModel_MembersInjector's static setters.
 * Each call produces a separate instance and asks each provider once. create() and newInstance()
 * let callers build the factory or a constructor-only instance.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPayModel_Factory implements Factory<ScanPayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScanPayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScanPayModel get() {
    // Construction comes before field injection, since the setters need the object to exist.
    ScanPayModel instance = new ScanPayModel(repositoryManagerProvider.get());
    ScanPayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScanPayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ScanPayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScanPayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This bypasses field injection, so the ScanPayModel comes back without mGson or mApplication
   * set.
   */
  public static ScanPayModel newInstance(IRepositoryManager repositoryManager) {
    return new ScanPayModel(repositoryManager);
  }
}
