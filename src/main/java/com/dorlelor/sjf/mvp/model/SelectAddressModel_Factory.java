/*
 * Produces SelectAddressModel objects. get() builds the instance with a repository manager from
 * its provider, then assigns the Gson and Application fields through
 * SelectAddressModel_MembersInjector, so callers receive a fully injected object. A new instance
 * comes back on every call, and each provider is asked once per call. create() wraps the
 * providers, and newInstance() returns a constructor-only object.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAddressModel_Factory implements Factory<SelectAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectAddressModel get() {
    // The object must exist before the field setters below can target it. A throwing provider
    // stops get() before any instance is returned.
    SelectAddressModel instance = new SelectAddressModel(repositoryManagerProvider.get());
    SelectAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectAddressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication remain unset on the returned model.
   */
  public static SelectAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectAddressModel(repositoryManager);
  }
}
