/*
 * Produces AddressModel instances. get builds the model with the repository manager, then injects
 * Gson and the Application via AddressModel_MembersInjector, so the fields are set before return.
 * create bundles the three providers, and newInstance calls only the constructor.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressModel_Factory implements Factory<AddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddressModel get() {
    // Construct before injecting, because the setters write into an existing object. Each get
    // yields a new AddressModel.
    AddressModel instance = new AddressModel(repositoryManagerProvider.get());
    AddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This leaves mGson and mApplication null, so the caller must inject them.
   */
  public static AddressModel newInstance(IRepositoryManager repositoryManager) {
    return new AddressModel(repositoryManager);
  }
}
