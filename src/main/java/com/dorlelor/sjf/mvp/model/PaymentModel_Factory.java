/*
 * Builds PaymentModel objects for Dagger. The constructor receives the repository manager first.
 * The Gson and Application values are then written into the new object through the static setters
 * of PaymentModel_MembersInjector. Every get() asks all three providers again and returns a new
 * model.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentModel_Factory implements Factory<PaymentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PaymentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PaymentModel get() {
    // Fields can only be set after construction, so mGson and mApplication are still null while
    // the constructor runs.
    PaymentModel instance = new PaymentModel(repositoryManagerProvider.get());
    PaymentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PaymentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PaymentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PaymentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Passes only the repository manager, so the returned model keeps mGson and mApplication null
   * until something injects them.
   */
  public static PaymentModel newInstance(IRepositoryManager repositoryManager) {
    return new PaymentModel(repositoryManager);
  }
}
