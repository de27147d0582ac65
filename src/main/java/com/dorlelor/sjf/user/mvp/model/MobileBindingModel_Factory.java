/*
 * Builds MobileBindingModel objects from providers of the repository manager, Gson and
 * Application. get() constructs the model and then assigns the two fields through the members
 * injector's static setters. create stores the providers, and newInstance skips field assignment.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileBindingModel_Factory implements Factory<MobileBindingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MobileBindingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MobileBindingModel get() {
    // The instance must exist before its fields can be written, which is why construction comes
    // first. Each get() returns a new model and reads every provider exactly once.
    MobileBindingModel instance = new MobileBindingModel(repositoryManagerProvider.get());
    MobileBindingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MobileBindingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MobileBindingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MobileBindingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the returned model's mGson and mApplication are still null.
   */
  public static MobileBindingModel newInstance(IRepositoryManager repositoryManager) {
    return new MobileBindingModel(repositoryManager);
  }
}
