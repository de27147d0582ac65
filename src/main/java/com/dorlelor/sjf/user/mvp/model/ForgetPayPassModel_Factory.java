/*
 * Produces ForgetPayPassModel instances from providers of the repository manager, Gson and
 * Application. get() constructs the model with the repository manager and then sets the two fields
 * through ForgetPayPassModel_MembersInjector's static methods. create stores the providers, and
 * newInstance only constructs.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPayPassModel_Factory implements Factory<ForgetPayPassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPayPassModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForgetPayPassModel get() {
    // The object must exist before its fields can be set, so the constructor comes first. Each
    // get() builds a separate instance and asks each provider once.
    ForgetPayPassModel instance = new ForgetPayPassModel(repositoryManagerProvider.get());
    ForgetPayPassModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ForgetPayPassModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ForgetPayPassModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetPayPassModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor is the only step here, so mGson and mApplication remain null on the returned
   * object.
   */
  public static ForgetPayPassModel newInstance(IRepositoryManager repositoryManager) {
    return new ForgetPayPassModel(repositoryManager);
  }
}
