/*
 * Creates GetCouponModel instances. get() runs the constructor with the repository manager from
 * its provider, then sets Gson and Application through GetCouponModel_MembersInjector's static
 * setters. create() wraps the three providers in a factory, while newInstance() only constructs
 * the model.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCouponModel_Factory implements Factory<GetCouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The providers stay unresolved until get() asks them for values.
   */
  public GetCouponModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call draws once from every provider and returns a new model. The field setters run after
   * the constructor because they need the built instance.
   */
  @Override
  public GetCouponModel get() {
    GetCouponModel instance = new GetCouponModel(repositoryManagerProvider.get());
    GetCouponModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GetCouponModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GetCouponModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GetCouponModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication are null on the returned model.
   */
  public static GetCouponModel newInstance(IRepositoryManager repositoryManager) {
    return new GetCouponModel(repositoryManager);
  }
}
