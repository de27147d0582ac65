/*
 * Builds UserAddressModel instances for Dagger in two steps. A constructor call receives the
 * repository manager, then the members injector's static setters fill Gson and Application. The
 * factory keeps no instance, so each get() returns a new model and asks all three providers for
 * fresh values.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAddressModel_Factory implements Factory<UserAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers without resolving any of them.
   */
  public UserAddressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * If the two injector calls were removed, the model would work only for getUserAddressList,
   * because that path uses just the repository manager and leaves the Gson and Application fields
   * null.
   */
  @Override
  public UserAddressModel get() {
    UserAddressModel instance = newInstance(repositoryManagerProvider.get());
    UserAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static way to build the factory from its three providers.
   */
  public static UserAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserAddressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor injection only; the caller must set the fields itself if it needs them.
   */
  public static UserAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new UserAddressModel(repositoryManager);
  }
}
