/*
 * Creates MyCouponModel objects for Dagger. get() builds the model from the repository manager
 * provider, then sets its Gson and Application fields through MyCouponModel_MembersInjector,
 * taking a fresh value from each provider on every call. create() only stores the providers for
 * later.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCouponModel_Factory implements Factory<MyCouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCouponModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyCouponModel get() {
    // Construction comes before field assignment, so the constructor runs while mGson and
    // mApplication are still null.
    MyCouponModel instance = new MyCouponModel(repositoryManagerProvider.get());
    MyCouponModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyCouponModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyCouponModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyCouponModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null, which getUserCouponList tolerates because it uses only the
   * inherited repository manager.
   */
  public static MyCouponModel newInstance(IRepositoryManager repositoryManager) {
    return new MyCouponModel(repositoryManager);
  }
}
