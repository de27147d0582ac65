/*
 * Builds CustomerModel objects. get() constructs one from the provided repository manager, then
 * sets Gson and Application via CustomerModel_MembersInjector's static setters. create() wraps the
 * three providers in a factory, and newInstance() constructs without touching the injected fields.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerModel_Factory implements Factory<CustomerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Nothing is resolved at construction; the providers are only queried in get().
   */
  public CustomerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call yields a separate model. The fields are filled only after the constructor has
   * finished, so code in the constructor sees them unset.
   */
  @Override
  public CustomerModel get() {
    CustomerModel instance = new CustomerModel(repositoryManagerProvider.get());
    CustomerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CustomerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CustomerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication until they are set.
   */
  public static CustomerModel newInstance(IRepositoryManager repositoryManager) {
    return new CustomerModel(repositoryManager);
  }
}
