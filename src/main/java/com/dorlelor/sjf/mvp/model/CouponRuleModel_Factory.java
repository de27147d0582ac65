/*
 * Produces CouponRuleModel instances. get() runs the constructor with the provided repository
 * manager, then assigns Gson and Application through CouponRuleModel_MembersInjector. create()
 * pairs the three providers with a new factory. newInstance() only constructs the model and leaves
 * both injected fields null.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponRuleModel_Factory implements Factory<CouponRuleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The providers are kept as given and resolved only later, inside get().
   */
  public CouponRuleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A new model comes back on each call. Constructor first, field setters second, because the
   * setters need an existing instance to write into.
   */
  @Override
  public CouponRuleModel get() {
    CouponRuleModel instance = new CouponRuleModel(repositoryManagerProvider.get());
    CouponRuleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CouponRuleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponRuleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponRuleModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model with no field injection. A caller using this must set mGson and mApplication
   * separately.
   */
  public static CouponRuleModel newInstance(IRepositoryManager repositoryManager) {
    return new CouponRuleModel(repositoryManager);
  }
}
